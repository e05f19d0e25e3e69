/*
 * Draws the main menu of three items between a top and a bottom ad band, or the About screen when
 * Currentscreen is AScreen, and maps keys and taps onto one selection index covering both bands
 * and the items. The constructor puts the in-house banner in both bands and sends two ad requests;
 * each adsReceived reply replaces one band's image and link. Choosing a band opens its link
 * through platformRequest, Play resets and shows the game, About switches mode, and Exit hands
 * over to a WrapperAd. A sideways screen shows only a prompt to hold the phone upright and ignores
 * menu keys and taps.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    int screenW2;
    int screenH2;
    /**
     * The top and bottom ad banners: the in-house one until the ad library answers.
     */
    static Image addImg, addImg1;
    static String addURL, addURL1;
    /**
     * Copied once when the menu is built; later changes to GameScreen's value do not reach it.
     */
    int AdsHeightDisplacement = GameScreen.AdsHeightDisplacement;
    /**
     * LoadingCanvas loads the image before it builds the menu, so the copy holds that image, or
     * null if loading failed.
     */
    Image back = LoadingCanvas.back;
    boolean screen_size;
    ApplicationMidlet AppMidlet;
    static final int MScreen = 0, AScreen = 1;
    /**
     * MScreen draws the item list; AScreen hands painting and input to the About screen.
     */
    int Currentscreen = MScreen;
    Aboutscreen about;
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    String[] MenuItems = { "Play", "About", "Exit" };
    /**
     * 0 is the top ad band, 1 to MenuItems.length the items and MenuItems.length + 1 the bottom
     * ad band.
     */
    int selectedMenu = 1;
    int selectedMenuMinValue = 0;
    int selectedMenuMaxValue = MenuItems.length + 1;

    public MenuCanvas(ApplicationMidlet AppMidlet) {
        setFullScreenMode(true);
        this.AppMidlet = AppMidlet;
        screenW2 = getWidth();
        screenH2 = getHeight();
        screen_size = screenH2 >= screenW2;
        // GameScreen is built first, so Inhouse is already scaled to the screen width by 50 px
        // here.
        addImg = GameScreen.Inhouse;
        addImg1 = GameScreen.Inhouse;
        about = new Aboutscreen(this);
        // one banner for each band
        GetAddsData getAds = new GetAddsData(AppMidlet, "YOUR_AD_APP_ID", screenW2, screenH2, this, "other", "true");
        getAds.getAdsBannerInThread();
        // Two requests, each answered on its own thread; adsReceived tells them apart by arrival
        // order.
        getAds.getAdsBannerInThread();
    }

    /**
     * Synchronized because the two replies can arrive at once on different threads, and both test
     * and set addURL.
     */
    public synchronized void adsReceived(Vector v) {
        // The first reply fills the top band and the second the bottom one.
        if (addURL == null) {
            addImg = (Image) v.elementAt(0);
            addURL = (String) v.elementAt(1);
        } else {
            addImg1 = (Image) v.elementAt(0);
            addURL1 = (String) v.elementAt(1);
        }
        repaint();
    }

    public void adsReceivedError(int s) {
        // the band keeps the in-house banner
    }

    protected void sizeChanged(int w, int h) {
        screen_size = h >= w;
    }

    /**
     * The items share the height between the two bands equally.
     */
    int itemHeight() {
        // On a 240 x 320 screen with two 50 px bands and no displacement, each item gets (320 - 50
        // - 50 + 0) / 3 = 73 px.
        return (screenH2 - addImg.getHeight() - addImg1.getHeight() + 2 * AdsHeightDisplacement) / MenuItems.length;
    }

    protected void paint(Graphics g) {
        g.setColor(0x505050);
        g.fillRect(0, 0, screenW2, screenH2);
        g.setColor(0xffffff);
        g.setFont(MenuFont);
        if (!screen_size) {
            g.drawString("Hold the phone upright", screenW2 / 2, screenH2 / 2, Graphics.HCENTER | Graphics.TOP);
            return;
        }
        g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        g.drawImage(addImg1, 0, screenH2 - addImg.getHeight() + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        if (Currentscreen == AScreen) {
            about.draw(g);
            return;
        }
        // The list starts just under the top band, at y 50 with a 50 px banner.
        int top = addImg.getHeight() - AdsHeightDisplacement;
        for (int i = 0; i < MenuItems.length; i++) {
            // Centres the text in its slot: with 73 px slots and a font h px high, the second item
            // sits at 50 + 73 + (73 - h) / 2.
            int y = top + i * itemHeight() + (itemHeight() - MenuFont.getHeight()) / 2;
            // Items are counted from 1 because index 0 is the top band.
            if (selectedMenu == i + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(screenW2 / 4, y - 2, screenW2 / 2, MenuFont.getHeight() + 4);
                g.setColor(0x000000);
            } else {
                g.setColor(0xffffff);
            }
            g.drawString(MenuItems[i], screenW2 / 2, y, Graphics.HCENTER | Graphics.TOP);
        }
        g.setColor(246, 234, 46);
        if (selectedMenu == selectedMenuMinValue) {
            g.fillRect(0, top, screenW2, 2);
        } else if (selectedMenu == selectedMenuMaxValue) {
            g.fillRect(0, screenH2 - addImg1.getHeight() - 2 + AdsHeightDisplacement, screenW2, 2);
        }
    }

    protected void keyPressed(int keyCode) {
        if (Currentscreen == AScreen) {
            about.keyPressed(keyCode);
        } else if (screen_size) {
            switch (keyCode) {
            // -1 moves the selection up, -2 down, and -5 acts on it.
            case -1:
                // wraps around, as in the About screen
                selectedMenu--;
                // Going up from the top band (0) jumps to the bottom band (4); going down from 4
                // returns to 0.
                if (selectedMenu < selectedMenuMinValue)
                    selectedMenu = selectedMenuMaxValue;
                break;
            case -2:
                selectedMenu++;
                if (selectedMenu > selectedMenuMaxValue)
                    selectedMenu = selectedMenuMinValue;
                break;
            case -5:
                HandelOKKey();
                break;
            }
        }
        // Repaints after every key, also one handled by the About screen or ignored in a sideways
        // screen.
        repaint();
    }

    void HandelOKKey() {
        if (selectedMenu == selectedMenuMinValue) {
            try {
                // Any exception from the request is swallowed, so the menu simply stays as it is.
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
            }
        } else if (selectedMenu == selectedMenuMaxValue) {
            try {
                AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
            }
        } else if (selectedMenu == 1) {
            // The match is reset before the game is shown, so scores and flags from an earlier
            // match are cleared.
            AppMidlet.game.newMatch();
            AppMidlet.display.setCurrent(AppMidlet.game);
        } else if (selectedMenu == 2) {
            Currentscreen = AScreen;
        } else if (selectedMenu == 3) {
            // Passing false marks this ad as shown on exit rather than at start.
            WrapperAd wrapperAd = new WrapperAd();
            AppMidlet.display.setCurrent(wrapperAd);
            wrapperAd.AdsForm(AppMidlet, false);
        }
    }

    /**
     * A press acts on the band or item under it. The release is left alone: it may reach the
     * screen that the press brought up.
     */
    protected void pointerPressed(int x, int y) {
        if (Currentscreen == AScreen) {
            about.pointerPressed(x, y);
        } else if (screen_size) {
            // Taps on the top banner select index 0 and taps on the bottom banner select the last
            // index; anything between maps to an item.
            if (y < addImg.getHeight() - AdsHeightDisplacement) {
                selectedMenu = selectedMenuMinValue;
            } else if (y >= screenH2 - addImg1.getHeight() + AdsHeightDisplacement) {
                selectedMenu = selectedMenuMaxValue;
            } else {
                // With 73 px items and a 50 px top band: y 86 gives 1 + 36 / 73 = 1 (Play), y 160
                // gives 2 (About), and y 269 gives 1 + 219 / 73 = 4, which the min clamps to 3
                // (Exit).
                selectedMenu = Math.min(1 + (y - addImg.getHeight() + AdsHeightDisplacement) / itemHeight(), MenuItems.length);
            }
            // A tap acts at once, unlike keys, which need a separate fire press.
            HandelOKKey();
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (Currentscreen == AScreen) {
            // Only the About screen is told of releases; the item list reacts to the press alone.
            about.pointerReleased(x, y);
        }
        repaint();
    }
}
