/*
 * On each timer tick, advances ComputerUse's shared frame counter while its animation flag is set,
 * clearing the flag after the last frame, and calls MoveComputerBlock only while
 * GameScreen.addsClick is set.
 */
package Templet;

import java.util.TimerTask;

public class GameAnimation1 extends TimerTask {

    ComputerUse computerUse;

    public GameAnimation1(ComputerUse computerUse) {
        this.computerUse = computerUse;
    }

    public void run() {
        // kick frames 0, 1, 2, then back to 0
        if (ComputerUse.animation) {
            if (ComputerUse.n < 2) {
                ComputerUse.n++;
            } else {
                ComputerUse.n = 0;
                ComputerUse.animation = false;
            }
        }
        if (GameScreen.addsClick) {
            ComputerUse.MoveComputerBlock();
        }
    }
}
