/*
 * Holds the computer's goal and paddle as static sprites, sized from the screen when the instance
 * is built. Building calls `loadImages`, then `createSprites`, then `initials`, each depending on
 * the one before. `MoveComputerBlock` steps the paddle by `BallClass.Bigdisplacement` toward
 * `position`, which `BallClass.smartCalculate` sets. `paint` draws the goal and then the paddle at
 * frame `n`, and `BallClass` resets `n` and `animation` on hits and goals.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ComputerUse {
    static Image ComputerGoal;
    static Image Computerblock;

    static Sprite ComputerGoalsprite;
    static Sprite Computerblocksprite;

    static int computerBlockX;
    static int computerBlockY;
    static int ComputerGoalX;
    static int ComputerGoalY;

    private static int Tempx;
    private static int Tempy;
    private static int MaxCol_man1 = 3;
    private static int MaxRow_man1 = 1;
    Timer AnimationTimer1;
    /**
     * `position` is the x the paddle moves toward. `positionx` is the goal's x, which `BallClass`
     * reuses to place the paddle after a goal.
     */
    static int position = 0;
    static int positionx = 0;

    /**
     * The paddle frame index, taken from a sheet of three columns.
     */
    static int n = 0;
    static boolean animation = false;

    public ComputerUse() {

        loadImages();
        createSprites();
        initials();
    }

    void initials() {
        computerBlockX = GameScreen.screenW2 / 2 - Computerblocksprite.getWidth() / 2;
        computerBlockY = ComputerGoalsprite.getHeight() + 10;
        positionx = ComputerGoalX = GameScreen.screenW2 / 2 - ComputerGoalsprite.getWidth() / 2;
        ComputerGoalY = 0;

    }

    static void loadImages() {
        // The frame size is 1/8 of the screen width by 0.09375 of its height. On a 240 by 320
        // screen that gives 30 by 30; 30 is already a multiple of 3, so `Tempx` becomes a
        // 90-pixel-wide sheet holding three 30-pixel frames.
        Tempx = (int) (GameScreen.screenW2 * .125);
        Tempy = (int) (GameScreen.screenH2 * .09375);
        // round the frame size down to a whole multiple of the sheet's columns and rows
        if (Tempx % MaxCol_man1 != 0) {
            int Tempx1 = Tempx % MaxCol_man1;
            Tempx = Tempx - Tempx1;
        }

        if (Tempy % MaxRow_man1 != 0) {
            int Tempy1 = Tempy % MaxRow_man1;

            Tempy = Tempy - Tempy1;

        }

        Tempx = Tempx * MaxCol_man1;
        try {

            // The goal height reads `BallClass.Smalldisplacement`, which holds 0 until a
            // `BallClass` has run `intials`. With 9 and no ad displacement, the goal is 50 + 8.55,
            // or 58, high and about 148 wide on a 240-wide screen.
            ComputerGoal = LoadingCanvas.scaleImage(Image.createImage("/res/item/1.png"), (int) (GameScreen.screenW2 * 0.6166666666666667), (int) (50 - GameScreen.AdsHeightDisplacement + .95
                    * (BallClass.Smalldisplacement)));

            Computerblock = LoadingCanvas.scaleImage(Image.createImage("/res/item/5.png"), Tempx, Tempy);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    static void createSprites() {
        ComputerGoalsprite = new Sprite(ComputerGoal, ComputerGoal.getWidth(), ComputerGoal.getHeight());
        Computerblocksprite = new Sprite(Computerblock, Tempx / MaxCol_man1, Tempy);

    }

    static void paint(Graphics g) {

        ComputerGoalsprite.setFrame(0);
        ComputerGoalsprite.setPosition(ComputerGoalX, ComputerGoalY);
        ComputerGoalsprite.paint(g);
        playingblock(g);
    }

    static void playingblock(Graphics g) {

        Computerblocksprite.setFrame(n);
        Computerblocksprite.setPosition(computerBlockX, computerBlockY);
        Computerblocksprite.paint(g);
    }

    /**
     * The paddle moves left only while its x is at least one paddle width. It moves right only
     * while its x is under the screen width minus two paddle widths.
     */
    static void MoveComputerBlock() {
        if (computerBlockX > position) {
            if (computerBlockX >= Computerblocksprite.getWidth()) {
                computerBlockX -= BallClass.Bigdisplacement;
            }
        }
        if (computerBlockX <= position) {
            if (computerBlockX < GameScreen.screenW2 - 2 * Computerblocksprite.getWidth()) {
                computerBlockX += BallClass.Bigdisplacement;
            }
        }
    }

    void startTimer() {
        if (AnimationTimer1 == null) {
            AnimationTimer1 = new Timer();

            // Runs the animation task every 10 ms after 100 ms. Later calls do nothing once the
            // timer exists.
            AnimationTimer1.schedule(new GameAnimation1(this), 100, 10);

        }
    }

    void endTimer() {

    }

}
