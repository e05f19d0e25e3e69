/*
 * Timer task that, on each run, increments the WrapperAd's count and asks it to repaint.
 */
package Templet;

import java.util.TimerTask;

public class WrapperAnimation extends TimerTask {

    WrapperAd wrapperAd;

    public WrapperAnimation(WrapperAd wrapperAd) {
        this.wrapperAd = wrapperAd;
    }

    public void run() {
        // moves the "Loading Data..." dots on
        wrapperAd.count++;
        wrapperAd.repaint();
    }
}
