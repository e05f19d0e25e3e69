package Templet;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    Display display;
    /**
     * Set by the first startApp, so a resume after pauseApp does not show the start ad again.
     */
    boolean started = false;
    /**
     * Both are created by the LoadingCanvas.
     */
    MenuCanvas menu;
    GameScreen game;

    public void startApp() {
        if (!started) {
            started = true;
            display = Display.getDisplay(this);
            WrapperAd wrapperAd = new WrapperAd();
            display.setCurrent(wrapperAd);
            wrapperAd.AdsForm(this, true);
        }
    }

    /**
     * Called by the start ad: its Skip, or at once when no ad could be had.
     */
    public void startMainApp() {
        display.setCurrent(new LoadingCanvas(this));
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void midpStop() {
        destroyApp(true);
        notifyDestroyed();
    }
}
