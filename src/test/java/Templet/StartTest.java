/*
 * Checks that the start ad shows the generated banner and link, that its timer moves the loading
 * dots, that Click asks the phone to open the link, and that Skip leads to the menu.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

    @Test
    public void startAdShowsBannerThenSkipEntersTheMenu() {
        Phone.start();
        WrapperAd ad = Phone.await(WrapperAd.class);
        Phone.until(() -> ad.Skip != null);
        // The banner fills the screen width and is 50 px high, like the ones the ad library makes.
        assertEquals(ad.ScreenW, ad.addImg.getWidth());
        assertEquals(50, ad.addImg.getHeight());
        assertTrue(ad.addURL.startsWith("http://localhost/"));

        // the loading dots move on with each tick
        ad.startTimer();
        Phone.until(() -> ad.count > 1);
        ad.endTimer();

        assertEquals(ad.addURL, Phone.opens(() -> Phone.display().commandAction(ad.Click, ad)));
        Phone.display().commandAction(ad.Skip, ad);
        Phone.await(MenuCanvas.class);
    }
}
