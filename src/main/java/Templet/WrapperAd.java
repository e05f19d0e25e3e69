/*
 * Shows a full-screen ad before or after the main application, with loading text until the ad
 * arrives. AdsForm starts the dot timer and asks GetAddsData for a banner on its own thread,
 * passing this canvas as the callback. adsReceived or adsReceivedError then either shows the ad
 * with commands or hands control back to the midlet. isOnStart picks the fallback and the second
 * command: at start the app continues or Skip is offered, otherwise the midlet stops or Exit is
 * offered.
 */
package Templet;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class WrapperAd extends Canvas implements AddsResponce, CommandListener {

    Image addImg = null;
    public static GetAddsData getAds;
    Command Click;
    Command exit;
    Command Skip;
    String addURL;
    String[] loadingdata = {"Loading Data.", "Loading Data..", "Loading Data..."};
    boolean isOnStart = true;
    ApplicationMidlet aMidlet;
    int ScreenW = getWidth();
    int ScreenH = getHeight();
    Timer Wrappertimer;
    Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Selects the loading text; count % 3 cycles through the strings, so 4 shows "Loading Data..".
     */
    int count = 0;

    /**
     * Keeps the cached size current so that paint fills the whole area.
     */
    public void sizeChanged(int w, int h) {
        ScreenH = h;
        ScreenW = w;
    }

    public void AdsForm(ApplicationMidlet appMidlet, boolean AdPosition) {
        count = 0;
        aMidlet = appMidlet;
        ScreenW = getWidth();
        ScreenH = getHeight();
        isOnStart = AdPosition;
        // The dots start before the request, so a reply that comes at once still ends them.
        startTimer();
        getAds = new GetAddsData(aMidlet, "YOUR_AD_APP_ID", ScreenW, ScreenH, this, "other", "true");
        getAds.getAdsBannerInThread();

    }

    protected void paint(Graphics g) {
        if ("other".equals("ovi")) {
            g.setColor(0xFFFFFF);
        } else {
            g.setColor(0x000000);
        }
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setFont(WrapperFont);
        if ("other".equals("ovi")) {
            g.setColor(0);
        } else {
            g.setColor(0xffffff);
        }
        // The ad image replaces the text once adsReceived has stored it.
        if(addImg!=null)
        g.drawImage(addImg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER|Graphics.VCENTER);
        else
        g.drawString(loadingdata[count % 3], ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.TOP);
    }

    public void startTimer() {
        if (Wrappertimer == null) {

            Wrappertimer = new Timer();
            Wrappertimer.schedule(new WrapperAnimation(this), 500, 500);

        }
    }

    void endTimer() {

        if (Wrappertimer != null) {
            Wrappertimer.cancel();
            Wrappertimer = null;
        }


    }

    /**
     * Repaints at once so the ad is on screen before its commands appear. The commands are rebuilt
     * as new objects, so commandAction's identity checks match only the current set.
     */
    void ShowAd() {
        repaint();
        serviceRepaints();

        try {
            removeCommand(Click);
            removeCommand(Skip);
            removeCommand(exit);
        } catch (Exception ex) {
        }
        Click = new Command("Click", Command.OK, 1);
        Skip = new Command("Skip", Command.CANCEL, 2);
        exit = new Command("Exit", Command.EXIT, 3);
        if (isOnStart) {
            addCommand(Click);
            addCommand(Skip);
        } else {
            addCommand(Click);
            addCommand(exit);
        }
        setCommandListener(this);
    }

    public void adsReceived(Vector v) {

        // The reply holds the image at index 0 and its link at index 1; a null image takes the
        // fallback.
        addImg = (Image) v.elementAt(0);
        addURL = (String) v.elementAt(1);
        if (addImg != null) {
            ShowAd();
            endTimer();
        } else {
            if (isOnStart) {
                aMidlet.startMainApp();
            } else {
                aMidlet.midpStop();
            }
            endTimer();
        }
    }

    /**
     * An error takes the same fallback as a missing image.
     */
    public void adsReceivedError(int s) {
        if (isOnStart) {
            aMidlet.startMainApp();
        } else {
            aMidlet.midpStop();
        }
        endTimer();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == Click) {
            try {
                // A failed link request is only printed, and the ad stays shown.
                aMidlet.platformRequest(addURL);
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        if (c == Skip) {
            aMidlet.startMainApp();
        }
        if (c == exit) {
            aMidlet.midpStop();
        }
    }
}
