/*
 * Stand-in for the ad network's client library, which can't be had: it serves no real ads.
 * Each request makes a blank banner, the screen's width by 50 px, with a link on this machine.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData implements Runnable {

    /**
     * The height of the ad bands the game leaves at the top and bottom of the screen.
     */
    static final int BANNER_HEIGHT = 50;
    /**
     * The code handed to adsReceivedError when no banner can be made for the screen.
     */
    static final int NO_BANNER = 1;

    String appId;
    int width;
    int height;
    AddsResponce responce;
    int served = 0;

    public GetAddsData(MIDlet midlet, String appId, int width, int height, AddsResponce responce, String platform,
            String test) {
        this.appId = appId;
        this.width = width;
        this.height = height;
        this.responce = responce;
    }

    public void getAdsBannerInThread() {
        new Thread(this).start();
    }

    public void run() {
        if (width < 1 || height < 1) {
            responce.adsReceivedError(NO_BANNER);
            return;
        }
        Vector v = new Vector();
        v.addElement(Image.createImage(width, BANNER_HEIGHT));
        v.addElement("http://localhost/ads/" + appId + "/" + nextBanner());
        responce.adsReceived(v);
    }

    synchronized int nextBanner() {
        return ++served;
    }
}
