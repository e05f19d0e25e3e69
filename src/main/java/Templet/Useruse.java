/*
 * Draws the player's block above a goal image, and turns key and touch input into menu selection,
 * ad link requests and block movement. The constructor runs loadImages and then createSprites,
 * which share the computed sheet size in Tempx and Tempy. initials then places both sprites, so it
 * must run after they exist. Keys go through keyPressedMenu to the Handle methods, and touches go
 * through pointerPressed to calculateSelectionitem; both change static position and GameScreen
 * menu state that paint reads. Most state is static, so all instances share one block and one
 * goal.
 */
package Templet;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Useruse extends Canvas
{

    static Image UserGoal; // userGoal Image
    static Image Userblock; // userBlock sprite sheet Image
    static Sprite userGoalsprite; // userGoal Sprite
    static Sprite userBlocksprite; // userBlock Sprite
    static int userBlockX, userBlockY; // userBlocksprite Coordinates
    static int userGoalX, userGoalY; // userGoalsprite Coordinates
    static int lx, ly;
    /**
     * Frame index of the block sheet that playingblock shows; initials resets it to 0.
     */
    static int n = 0;
    /**
     * Block sheet size worked out in loadImages and read again by createSprites to cut frames.
     */
    private static int Tempx, Tempy;
    private static int MaxCol_man1 = 3, MaxRow_man1 = 1;//sprite sheet columns and rows
    public boolean computerBlock = false;
    Timer AnimationTimer1;
    static boolean animation = false;
    static boolean right = false, left = false;
    GameScreen GS;
    boolean pointerpress = false;

    public Useruse() {
        loadImages();
        createSprites();
    }

    /**
     * Centres the block horizontally and puts it 10 pixels above the goal, which sits on the
     * bottom edge, then clears the input flags. For a 240-wide screen and a 30-wide block,
     * userBlockX is (240 - 30) / 2 = 105.
     */
    void initials() {
        userBlockX = (GameScreen.screenW2 - userBlocksprite.getWidth()) / 2;
        userBlockY = GameScreen.screenH2 - userBlocksprite.getHeight() - 10 - userGoalsprite.getHeight();
        userGoalX = (GameScreen.screenW2) / 2 - (userGoalsprite.getWidth()) / 2;
        userGoalY = (GameScreen.screenH2) - userGoalsprite.getHeight();
        n = 0;
        animation = false;
        right = false;
        left = false;
        pointerpress = false;
        computerBlock = false;
    }

    static void loadImages() {
        // The frame starts at 12.5% of screen width and 9.375% of screen height, so a 240x320
        // screen gives 30 by 30.
        Tempx = (int) (GameScreen.screenW2 * 0.125);
        Tempy = (int) (GameScreen.screenH2 * 0.09375);
        // round the frame size down so the sheet splits evenly into frames
        if (Tempx % MaxCol_man1 != 0) {
            // On a 176-wide screen Tempx is 22, and 22 % 3 is 1, so the frame width drops to 21.
            int Tempx1 = Tempx % MaxCol_man1;
            Tempx = Tempx - Tempx1;
        }
        if (Tempy % MaxRow_man1 != 0) {
            int Tempy1 = Tempy % MaxRow_man1;
            Tempy = Tempy - Tempy1;
        }
        // Tempx becomes the whole sheet width of three frames, for example 3 * 21 = 63;
        // createSprites divides it back by MaxCol_man1.
        Tempx = (MaxCol_man1 * Tempx);
        try {
            UserGoal = LoadingCanvas.scaleImage(Image.createImage("/res/item/2.png"), (int) (0.6166666666666667 * GameScreen.screenW2), (int) (50 - GameScreen.AdsHeightDisplacement + 0.95 * BallClass.Smalldisplacement));
            Userblock = LoadingCanvas.scaleImage(Image.createImage("/res/item/4.png"), Tempx, Tempy);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The goal is one frame the size of its image; the block sheet is cut into frames of Tempx /
     * MaxCol_man1 by Tempy.
     */
    static void createSprites() {
        userGoalsprite = new Sprite(UserGoal, UserGoal.getWidth(), UserGoal.getHeight());
        userBlocksprite = new Sprite(Userblock, Tempx / MaxCol_man1, Tempy);
    }

    /**
     * The goal is drawn first so that the block appears over it.
     */
    protected void paint(Graphics g) {
        userGoalsprite.setFrame(0);
        userGoalsprite.setPosition(userGoalX, userGoalY);
        userGoalsprite.paint(g);
        playingblock(g);

    }

    static void playingblock(Graphics g) {
        userBlocksprite.setFrame(n);
        userBlocksprite.setPosition(userBlockX, userBlockY);
        userBlocksprite.paint(g);

    }
    protected void keyPressed(int keyCode) {
        if (GameScreen.screen_size) {
            keyPressedMenu(keyCode);
        }
    }

    /**
     * Nothing happens unless GameScreen.screen_size is set, and unlisted codes are ignored. Codes
     * -3 and -4 also set the direction flags that keyReleased clears.
     */
    public static void keyPressedMenu(int keyCode) {
        if (GameScreen.screen_size) {
            switch (keyCode) {

                case -1:
                    HandleUp();
                    break;
                case -2:
                    HandleDown();
                    break;
                case -3:
                    left = true;
                    HandleLeft();
                    break;
                case -4:
                    right = true;
                    HandleRight();
                    break;
                case -5:
                    HandelOKKey();
                    break;
                case -7:
                    GameScreen.screenBack();
                    break;
            }

        }
    }

    /**
     * Wraps past the minimum to the maximum: with 0 and 3, up at 0 gives -1 and then 3. Each move
     * clears addsClick, which block movement needs.
     */
    static void HandleUp() {
        GameScreen.selectedMenu--;
        GameScreen.addsClick = false;
        if (GameScreen.selectedMenu < GameScreen.selectedMenuMinValue) {

            GameScreen.selectedMenu = GameScreen.selectedMenuMaxValue;
        }

    }

    static void HandleDown() {
        GameScreen.selectedMenu++;
        GameScreen.addsClick = false;
        if (GameScreen.selectedMenu > GameScreen.selectedMenuMaxValue) {

            GameScreen.selectedMenu = GameScreen.selectedMenuMinValue;
        }

    }

    /**
     * Moves 10 pixels only while addsClick is set and X exceeds 10, so from 15 the block goes to 5
     * and then stops.
     */
    static void HandleLeft() {

        if (userBlockX > 10 && GameScreen.addsClick) {

            userBlockX -= 10;


        }

    }

    /**
     * Moves only while the right edge stays more than 10 pixels from the screen edge.
     */
    static void HandleRight() {

        if (userBlockX < (GameScreen.screenW2 - userBlocksprite.getWidth() - 10) && GameScreen.addsClick) {

            userBlockX += 10;


        }

    }

    /**
     * Selections 0 and MaxMenuItem + 1 open the two ad links and swallow any failure. MaxMenuItem
     * starts play only when the level is not complete, levelling up or over.
     */
    static void HandelOKKey() {
        if (GameScreen.selectedMenu == 0) {
            try {
                GameScreen.flow.platformRequest(MenuCanvas.addURL);
            } catch (Exception ee) {
            }
        } else if (GameScreen.selectedMenu == GameScreen.MaxMenuItem + 1) {
            try {
                GameScreen.flow.platformRequest(MenuCanvas.addURL1);
            } catch (Exception ee) {
            }
        } else if (!GameScreen.Complete && !GameScreen.levelUp && !GameScreen.Game_Over) {
            if (GameScreen.selectedMenu == GameScreen.MaxMenuItem) {
                GameScreen.addsClick = true;
                GameScreen.begingame = true;
            }

        }
    }

    /**
     * Touch zones are tested in order: the bottom ad band selects down and opens addURL1, the top
     * band selects up and opens addURL, the bottom-right area goes back, and the middle starts
     * play or moves the block.
     */
    void calculateSelectionitem(int x, int y) {
        if ((y > (GameScreen.screenH2 - GameScreen.Inhouse.getHeight() + GameScreen.AdsHeightDisplacement) && y < (GameScreen.screenH2 - LoadingCanvas.back.getHeight())) || (x < (GameScreen.screenW2 - LoadingCanvas.back.getWidth()) && y > (GameScreen.screenH2 - GameScreen.Inhouse.getHeight() + GameScreen.AdsHeightDisplacement))) {
            HandleDown();
            try {
                GameScreen.flow.platformRequest(MenuCanvas.addURL1);
            } catch (Exception ee) {
            }
        } else if (y > 0
                && y < (GameScreen.Inhouse.getHeight() - GameScreen.AdsHeightDisplacement)) {
            HandleUp();
            try {
                GameScreen.flow.platformRequest(MenuCanvas.addURL);
            } catch (Exception ee) {
            }
        } else if (x > (GameScreen.screenW2 - LoadingCanvas.back.getWidth()) && y > (GameScreen.screenH2 - LoadingCanvas.back.getHeight())) {
            GameScreen.screenBack();
        }
        else 
            if (x > 0
                && y > (GameScreen.Inhouse.getHeight() - GameScreen.AdsHeightDisplacement)
                && y < (GameScreen.screenH2 - GameScreen.Inhouse.getHeight() + GameScreen.AdsHeightDisplacement)) {
               // The touch starts the game if it has not begun or if neither addsClick nor levelUp
               // is set; only otherwise does it move the block.
               if (!GameScreen.begingame || (!(GameScreen.addsClick || GameScreen.levelUp))) {
                    GameScreen.addsClick = true;
                    GameScreen.begingame = true;
                } else if (pointerpress && GameScreen.addsClick) {
                    // step the block towards the touched point
                    if (((userBlockX + userBlocksprite.getWidth()) < x) && userBlockX < (GameScreen.screenW2 - userBlocksprite.getWidth() - 10)) {
                        // With X 105, width 30 and a touch at 200, the right edge 135 is left of
                        // the touch, so X becomes 115.
                        userBlockX += 10;
                    }
                    // With a touch at 50, the centre 120 is right of it, so X becomes 95.
                    if ((userBlockX + (userBlocksprite.getWidth() / 2)) > x && (userBlockX > 10)) {
                        userBlockX -= 10;
                    }
                    if (((userBlockX + (userBlocksprite.getWidth() / 2))) == x) {
                        pointerpress = false;
                    }
                }
            }


    }

    protected void pointerPressed(int x, int y) {
        if (GameScreen.screen_size) {
            // The flag is set before dispatch because the block-moving branch requires it.
            pointerpress = true;
            lx = x;
            ly = y;
            calculateSelectionitem(x, y);
        }
    }

    protected void pointerReleased(int x, int y) {
        if (GameScreen.screen_size) {
            pointerpress = false;
        }
    }

    protected void keyReleased(int keycode) {
        if (GameScreen.screen_size) {
            left = false;
            right = false;

        }
    }

    void startTimer() {
        // The null check keeps at most one timer, which runs after 100 ms and then every 50 ms.
        if (AnimationTimer1 == null) {

            AnimationTimer1 = new Timer();
            AnimationTimer1.schedule(new GameAnimation2(this), 100, 50);
        }
    }

    void endTimer() {
    }
}
