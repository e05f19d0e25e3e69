/*
 * Checks that Exit in the menu shows an exit ad rather than the start ad, and that its Exit
 * command ends the MIDlet.
 */
package Templet;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitItemShowsTheExitAdWhoseExitEndsTheMidlet() {
        Phone.menu();
        // On the 240 x 320 screen this falls in the third item, Exit.
        Phone.tap(120, 233);
        WrapperAd ad = Phone.await(WrapperAd.class);
        Phone.until(() -> ad.exit != null);
        assertFalse(ad.isOnStart);
        Phone.display().commandAction(ad.exit, ad);
        Phone.until(() -> !(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
    }
}
