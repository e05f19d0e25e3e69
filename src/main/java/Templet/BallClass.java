/*
 * Moves the ball and keeps score. Each step runs `BallClass` first, then `increamentDecreament`
 * and finally `smartCalculate`: it checks the one ball sprite against the user paddle and goal in
 * `Useruse`, the computer paddle and goal in `ComputerUse`, and the wall sprite in `GameScreen`.
 * It then bounces the ball off the screen bounds, moves it by `dx`/`dy`, and writes a target x
 * into `ComputerUse.position`, which the computer paddle chases. The collision flags stop one
 * contact from bouncing the ball twice, and a goal resets the ball, speeds and both paddles. The
 * constructor needs the `GameScreen` size set, and it must build the sprite before `intials` reads
 * its size.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BallClass {

    Image ball;

    /**
     * Static, so each new `BallClass` replaces the sprite that every collision test uses.
     */
    static Sprite ballsprite;

    public int ballX;
    public int ballY;
    public boolean SmartCalculateleft = false;
    public boolean SmartCalculatmiddle = false;
    public boolean SmartCalculateright = false;

    /**
     * Counts user paddle hits since the last reset; the fifth-zone aim applies only while it is 0.
     */
    private int number;

    /**
     * `dx`/`dy` are the per-tick velocity; `dx1`/`dy1` are the speed magnitudes for the current
     * screen-size tier.
     */
    int dy;
    int dx;
    int dx1;
    int dy1;
    Timer AnimationTimer2;

    /**
     * `Bigdisplacement` is the computer paddle's step per move. `Smalldisplacement` feeds the
     * height of the computer goal in `ComputerUse`.
     */
    public static int Smalldisplacement;
    public static int Bigdisplacement;

    public int scoreset = 0;
    public int scoreuser = 0;
    private boolean userCollide = false;
    private boolean computerCollide = false;
    private boolean computegoal = false;
    private boolean usergoal = false;
    public int scoreComputer = 0;
    /**
     * The ball's y at the last side-wall bounce made while moving up at `-dy1`; `smartCalculate`
     * aims from it.
     */
    public int y;


    public int i = 0;
    private int difference;

    /**
     * Scales the ball to roughly a tenth of the screen width and about 0.078 of the screen height.
     * On a 240 by 320 screen that gives about 25 by 25.
     */
    BallClass() {
        try {
            ball = LoadingCanvas.scaleImage(Image.createImage("/res/item/3.png"),
                    (int) ((0.125 / 1.2) * GameScreen.screenW2), (int) ((0.125 / 1.6) * GameScreen.screenH2));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        createSprite();
        intials();

    }

    /**
     * Picks speeds by screen height and serves the ball straight down (`dx` 0) from the centre.
     * For a 240 by 320 screen with a 25-pixel ball and no ad displacement: `dy` is 4,
     * `Bigdisplacement` is 215 times 0.10, or 21, `Smalldisplacement` is 195 times 0.05, or 9, and
     * the ball starts at 107, 147.
     */
    void intials() {
        if (GameScreen.screenH2 > 320) {
            dx = 0;
            dy = 8;
            dx1 = 8;
            dy1 = 10;
        } else if (GameScreen.screenH2 == 320) {
            dx = 0;
            dy = 4;
            dx1 = 4;
            dy1 = 5;
        } else if (GameScreen.screenH2 >= 240 && GameScreen.screenH2 < 320) {
            dx = 0;
            dy = 2;
            dx1 = 4;
            dy1 = 2;
        } else if (GameScreen.screenH2 < 240) {
            dx = 0;
            dy = 1;
            dx1 = 2;
            dy1 = 1;
        }
        number = 0;
        userCollide = false;
        computerCollide = false;
        computegoal = false;
        usergoal = false;

        Bigdisplacement = (int) ((GameScreen.screenW2 - ballsprite.getWidth()) * 0.10);
        Smalldisplacement = (int) ((GameScreen.screenH2 - 100 + GameScreen.AdsHeightDisplacement * 2 - ballsprite.getHeight()) * 0.10 / 2);
        ballX = (GameScreen.screenW2 - ballsprite.getWidth()) / 2;
        ballY = (GameScreen.screenH2 - ballsprite.getHeight()) / 2;

    }

    void createSprite() {
        ballsprite = new Sprite(ball, ball.getWidth(), ball.getHeight());
    }

    /**
     * Schedules the animation task every 50 ms after a 50 ms delay. Later calls do nothing once
     * the timer exists.
     */
    void startTimer() {
        if (AnimationTimer2 == null) {
            AnimationTimer2 = new Timer();
            AnimationTimer2.schedule(new GameAnimation5(this), 50, 50);

        }
    }

    void ballPlacement(Graphics g) {
        ballsprite.setFrame(0);
        ballsprite.setPosition(ballX, ballY);
        ballsprite.paint(g);

    }

    void endTimer() {

    }

    protected void paint(Graphics g) {
        ballPlacement(g);
    }

    /**
     * The `userCollide` and `computerCollide` flags block a repeat bounce until the ball touches
     * something else. The goal flags stop a paddle hit from counting right after a goal on that
     * side.
     */
    void BallCollision() {
        if (ballsprite.collidesWith(Useruse.userBlocksprite, true) && !userCollide && !usergoal) {
            Useruse.animation = true;
            Useruse.n = 0;
            userCollide = true;
            computerCollide = false;
            computegoal = false;
            // the first hit picks the bounce direction from which fifth of the paddle was struck
            if ((ballX + ballsprite.getWidth() >= Useruse.userBlockX)
                    && (ballX + ballsprite.getWidth() / 2 < (Useruse.userBlockX + Useruse.userBlocksprite.getWidth() / 5))
                    && number == 0) {
                dx = -dy1;
                dy = -dy1;
            } else if ((ballX + ballsprite.getWidth() / 2 > (Useruse.userBlockX + Useruse.userBlocksprite.getWidth() / 5))
                    && (ballX + ballsprite.getWidth() / 2 <= (Useruse.userBlockX + 2 * Useruse.userBlocksprite.getWidth() / 5))
                    && number == 0) {
                dx = -dx1;
                dy = -dy1;
            } else if ((ballX + ballsprite.getWidth() / 2 > (Useruse.userBlockX + 2 * Useruse.userBlocksprite.getWidth() / 5))
                    && (ballX + ballsprite.getWidth() / 2 <= (Useruse.userBlockX + 3 * Useruse.userBlocksprite.getWidth() / 5))
                    && number == 0) {
                // Worked example: a paddle at x 100 and 50 wide has fifth boundaries at 110, 120,
                // 130 and 140. A ball centred at 125 lands in this middle fifth and leaves up-left
                // at `dy1` on both axes.
                dx = -dy1;
                dy = -dy1;
            } else if ((ballX + ballsprite.getWidth() / 2 > (Useruse.userBlockX + 3 * Useruse.userBlocksprite.getWidth() / 5))
                    && (ballX + ballsprite.getWidth() / 2 <= (Useruse.userBlockX + 4 * Useruse.userBlocksprite.getWidth() / 5))
                    && number == 0) {
                dx = dx1;
                dy = -dy1;
            } else if ((ballX + ballsprite.getWidth() / 2 > (Useruse.userBlockX + 4 * Useruse.userBlocksprite.getWidth() / 5))
                    && (ballX <= (Useruse.userBlockX + Useruse.userBlocksprite.getWidth())) && number == 0) {
                if (GameScreen.screenH2 < 320) {
                    dx = dx1;
                } else {
                    dx = dy1;
                }
                dy = -dy1;
            } else {
                // Hits after the first, or a centre outside every fifth, reverse `dy`, and give a
                // vertical ball a sideways speed of `dy1`.
                if (dx == 0) {
                    dx = dy1;
                } else if (dx != 0) {
                    dx = dx;
                }
                dy = -dy;
            }

            number++;
        }

        // The computer paddle only flips vertical direction; the horizontal speed carries over.
        if (ballsprite.collidesWith(ComputerUse.Computerblocksprite, true) && !computerCollide && !computegoal) {
            ComputerUse.animation = true;
            ComputerUse.n = 0;
            dx = dx;
            dy = -dy;

            computerCollide = true;
            usergoal = false;
            userCollide = false;

            System.out.println("Comp Collision");
        }
        // A ball in the computer's goal scores for the user, adds 10 to `scoreset`, and re-serves
        // from the centre with both paddles reset.
        if (ballsprite.collidesWith(ComputerUse.ComputerGoalsprite, true)) {
            computegoal = true;
            usergoal = false;
            scoreuser++;
            scoreset = scoreset + 10;
            ComputerUse.computerBlockX = ComputerUse.positionx;
            ComputerUse.animation = false;
            ComputerUse.n = 0;
            Useruse.animation = false;
            Useruse.n = 0;
            intials();
            Useruse.userBlockX = (GameScreen.screenW2 - Useruse.userBlocksprite.getWidth()) / 2;

            GameScreen.addsClick = false;
        }
        // A ball in the user's goal scores for the computer and resets the ball and paddles the
        // same way, without changing `scoreset`.
        if (ballsprite.collidesWith(Useruse.userGoalsprite, true)) {
            usergoal = true;
            computegoal = false;
            scoreComputer++;
            GameScreen.addsClick = false;

            intials();
            ComputerUse.animation = false;
            ComputerUse.n = 0;
            Useruse.animation = false;
            Useruse.n = 0;
            ComputerUse.computerBlockX = ComputerUse.positionx;
            Useruse.userBlockX = (GameScreen.screenW2 - Useruse.userBlocksprite.getWidth()) / 2;

            GameScreen.addsClick = false;

        }
        // The wall clears every collision flag, but it turns the ball back only while it moves up
        // at exactly `-dy1`.
        if (ballsprite.collidesWith(GameScreen.wallsprite, true)) {
            computerCollide = false;
            userCollide = false;
            computegoal = false;
            usergoal = false;

            if (dy == -dy1) {
                dx = dx;
                dy = -dy;
            }

        }
        increamentDecreament();

    }

    void increamentDecreament() {
        // The play area ends 50 pixels from the top and bottom, pulled in or out by the ad
        // displacement; the ball flips `dy` at either bound.
        if (ballY <= 50-GameScreen.AdsHeightDisplacement) {
            System.out.println("upper Collision");
            dy = -dy;
            userCollide = false;
            usergoal = false;
        }
        if (ballY + ballsprite.getHeight() >= GameScreen.screenH2 - 50 + GameScreen.AdsHeightDisplacement) {
            computerCollide = false;
            computegoal = false;
            dy = -dy;

        }
        // A side bounce while moving up at `-dy1` records the ball's y and flags which side, so
        // `smartCalculate` can aim the computer paddle.
        if (ballX <= 0) {
            dx = -dx;
            usergoal = false;
            computegoal = false;
            computerCollide = false;
            userCollide = false;
            if (dy == -dy1) {
                y = ballY;
                SmartCalculateleft = true;
            }
        }
        if (ballX + ballsprite.getWidth() >= GameScreen.screenW2) {

            usergoal = false;
            computegoal = false;
            dx = -dx;
            computerCollide = false;
            userCollide = false;

            if (dy == -dy1) {
                y = ballY;
                SmartCalculateright = true;
            }
        }
        // A ball with no sideways speed asks `smartCalculate` to follow its x directly.
        if (dx == 0) {
            computerCollide = false;
            userCollide = false;
            usergoal = false;
            computegoal = false;

            SmartCalculatmiddle = true;
        }
        // Moves the ball only after every bounce has set the new direction, so a reversal takes
        // effect on this same tick.
        ballX += dx;

        ballY += dy;

        smartCalculate();

    }

    // sets the target x the computer paddle moves towards
    void smartCalculate() {

        // On screens at least 320 high, the target is set once when the ball is below the paddle,
        // and the flag is then cleared. Example: bounce y 200, paddle y 60, paddle 30 high and 40
        // wide: the difference is 200 - 60 - 30 - 20 = 90, and at `dx == dx1` the target becomes
        // 70. On shorter screens the flag stays set, so the target is recomputed every tick.
        if (SmartCalculateleft == true) {
            if (ballY > ComputerUse.computerBlockY + ComputerUse.Computerblocksprite.getHeight()) {
                if (GameScreen.screenH2 >= 320) {

                    difference = y - ComputerUse.computerBlockY - ComputerUse.Computerblocksprite.getHeight()
                            - ComputerUse.Computerblocksprite.getWidth() / 2;
                    SmartCalculateleft = false;
                    if (dx == dx1) {
                        ComputerUse.position = (difference) - ComputerUse.Computerblocksprite.getWidth() / 2;
                    } else if (dx == dy1) {
                        ComputerUse.position = (difference) + ComputerUse.Computerblocksprite.getWidth() / 2;
                    }
                } else {
                    ComputerUse.position = y - ComputerUse.computerBlockY;
                }
            }
        }
        // Mirrors the left case, measured from the right edge of the screen.
        if (SmartCalculateright == true) {
            if (ballY > ComputerUse.computerBlockY + ComputerUse.Computerblocksprite.getHeight()) {
                if (GameScreen.screenH2 >= 320) {
                    difference = GameScreen.screenW2 - y + ComputerUse.computerBlockY
                            + ComputerUse.Computerblocksprite.getHeight()
                            - ComputerUse.Computerblocksprite.getWidth() / 2;
                    SmartCalculateright = false;
                    if (dx == -dx1) {
                        ComputerUse.position = difference + ComputerUse.Computerblocksprite.getWidth() / 2;
                    } else if (dx == -dy1) {
                        ComputerUse.position = difference - ComputerUse.Computerblocksprite.getWidth();
                    }
                } else {
                    ComputerUse.position = y + ComputerUse.computerBlockY;
                }
            }
        }
        // Aims half a paddle width toward the paddle's own side of the ball.
        if (SmartCalculatmiddle == true) {

            SmartCalculatmiddle = false;
            if (ComputerUse.computerBlockX > ballX) {
                ComputerUse.position = ballX + ComputerUse.Computerblocksprite.getWidth() / 2;
            } else {
                ComputerUse.position = ballX - ComputerUse.Computerblocksprite.getWidth() / 2;
            }
        }
    }
}
