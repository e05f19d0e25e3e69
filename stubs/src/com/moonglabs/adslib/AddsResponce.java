/*
 * Stand-in for the ad network's client library, which can't be had: only what the game calls.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    /**
     * Element 0 is the banner image and element 1 its link.
     */
    void adsReceived(Vector v);

    void adsReceivedError(int code);
}
