package Templet;

import java.util.TimerTask;

public class GameAnimation5 extends TimerTask {

    BallClass ballClass;

    public GameAnimation5(BallClass ballClass) {
        this.ballClass = ballClass;
    }

    public void run() {
        if (GameScreen.addsClick) {
            ballClass.BallCollision();
        }
        // The first side to 5 goals ends the match; levelUp keeps a tap from serving again.
        if (ballClass.scoreuser >= 5 || ballClass.scoreComputer >= 5) {
            if (ballClass.scoreuser >= 5) {
                GameScreen.Complete = true;
            } else {
                GameScreen.Game_Over = true;
            }
            GameScreen.levelUp = true;
            GameScreen.addsClick = false;
        }
    }
}
