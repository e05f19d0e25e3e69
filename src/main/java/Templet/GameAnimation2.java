package Templet;

import java.util.TimerTask;

public class GameAnimation2 extends TimerTask {

    Useruse useruse;

    public GameAnimation2(Useruse useruse) {
        this.useruse = useruse;
    }

    public void run() {
        // kick frames 0, 1, 2, then back to 0
        if (Useruse.animation) {
            if (Useruse.n < 2) {
                Useruse.n++;
            } else {
                Useruse.n = 0;
                Useruse.animation = false;
            }
        }
        // keeps moving while a direction key is held
        if (Useruse.left) {
            Useruse.HandleLeft();
        }
        if (Useruse.right) {
            Useruse.HandleRight();
        }
        // keeps steering toward the last touch while it is held
        if (useruse.pointerpress && GameScreen.addsClick) {
            useruse.calculateSelectionitem(Useruse.lx, Useruse.ly);
        }
        useruse.GS.repaint();
    }
}
