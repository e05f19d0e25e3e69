package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameScreen extends Canvas {

    static int screenW2;
    static int screenH2;
    /**
     * How far the ad banners are pushed past the screen's edges: 0, the bands show whole.
     */
    static int AdsHeightDisplacement = 0;
    static Image Inhouse; // in-house ad banner, shown until the ad library answers
    static Sprite wallsprite;
    static ApplicationMidlet flow;
    static boolean screen_size;
    /**
     * addsClick: the ball is in play. begingame: the match has started. Complete, Game_Over: the
     * player or the computer reached 5 goals; either sets levelUp too.
     */
    static boolean addsClick = false, begingame = false;
    static boolean Complete = false, levelUp = false, Game_Over = false;
    /**
     * 0 is the top ad band, MaxMenuItem the field and MaxMenuItem + 1 the bottom ad band.
     */
    static int MaxMenuItem = 1;
    static int selectedMenu = MaxMenuItem;
    static int selectedMenuMinValue = 0;
    static int selectedMenuMaxValue = MaxMenuItem + 1;

    BallClass ball;
    Useruse user;
    ComputerUse computer;
    Font GameFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public GameScreen(ApplicationMidlet flow) {
        setFullScreenMode(true);
        GameScreen.flow = flow;
        screenW2 = getWidth();
        screenH2 = getHeight();
        screen_size = screenH2 >= screenW2;
        try {
            Inhouse = LoadingCanvas.scaleImage(Image.createImage("/res/inhouse.png"), screenW2, 50);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The ball comes first: its Smalldisplacement sizes both goals.
        ball = new BallClass();
        user = new Useruse();
        user.initials();
        user.GS = this;
        computer = new ComputerUse();
        try {
            Image wall = LoadingCanvas.scaleImage(Image.createImage("/res/item/6.png"), screenW2 / 3, screenH2 / 40);
            wallsprite = new Sprite(wall, wall.getWidth(), wall.getHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // centred across, its top half-way between the computer's striker and the screen's middle
        wallsprite.setPosition((screenW2 - wallsprite.getWidth()) / 2,
                (ComputerUse.computerBlockY + ComputerUse.Computerblocksprite.getHeight() + screenH2 / 2) / 2);
        ball.startTimer();
        user.startTimer();
        computer.startTimer();
    }

    /**
     * Resets both scores, the points, the flags, the selection and every place for a new match.
     */
    void newMatch() {
        ball.scoreuser = 0;
        ball.scoreComputer = 0;
        ball.scoreset = 0;
        addsClick = false;
        begingame = false;
        Complete = false;
        levelUp = false;
        Game_Over = false;
        selectedMenu = MaxMenuItem;
        ball.intials();
        user.initials();
        computer.initials();
    }

    static void screenBack() {
        addsClick = false;
        flow.display.setCurrent(flow.menu);
    }

    protected void sizeChanged(int w, int h) {
        screen_size = h >= w;
    }

    protected void paint(Graphics g) {
        g.setColor(0x006400);
        g.fillRect(0, 0, screenW2, screenH2);
        g.setFont(GameFont);
        g.setColor(0xffffff);
        if (!screen_size) {
            g.drawString("Hold the phone upright", screenW2 / 2, screenH2 / 2, Graphics.HCENTER | Graphics.TOP);
            return;
        }
        ComputerUse.paint(g);
        wallsprite.paint(g);
        user.paint(g);
        ball.paint(g);
        // the ad bands cover the goals' backs
        g.drawImage(MenuCanvas.addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.drawImage(MenuCanvas.addImg1, 0, screenH2 - Inhouse.getHeight() + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.setColor(246, 234, 46);
        if (selectedMenu == selectedMenuMinValue) {
            g.fillRect(0, Inhouse.getHeight() - AdsHeightDisplacement, screenW2, 2);
        } else if (selectedMenu == selectedMenuMaxValue) {
            g.fillRect(0, screenH2 - Inhouse.getHeight() - 2 + AdsHeightDisplacement, screenW2, 2);
        }
        g.setColor(0xffffff);
        // below the ball's resting place
        g.drawString("You " + ball.scoreuser + " : " + ball.scoreComputer + " CPU  Points " + ball.scoreset, screenW2 / 2,
                screenH2 * 3 / 5, Graphics.HCENTER | Graphics.TOP);
        String status = "";
        if (Complete) {
            status = "You win!";
        } else if (Game_Over) {
            status = "You lose!";
        } else if (!addsClick) {
            status = "Fire or tap to serve";
        }
        g.drawString(status, screenW2 / 2, screenH2 * 3 / 5 + GameFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        g.drawImage(LoadingCanvas.back, screenW2 - LoadingCanvas.back.getWidth(), screenH2 - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        Useruse.keyPressedMenu(keyCode);
    }

    protected void keyReleased(int keyCode) {
        user.keyReleased(keyCode);
    }

    protected void pointerPressed(int x, int y) {
        user.pointerPressed(x, y);
    }

    protected void pointerReleased(int x, int y) {
        user.pointerReleased(x, y);
    }
}
