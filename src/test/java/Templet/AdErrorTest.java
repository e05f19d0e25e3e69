package Templet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class AdErrorTest {

    /**
     * The ad library answers with an error: at start the app is entered, at exit it ends.
     */
    @Test
    public void failedAdEntersTheAppAtStartAndEndsItAtExit() {
        Phone.start();
        Phone.await(WrapperAd.class).adsReceivedError(1);
        Phone.menu();
        Phone.tap(120, 233);
        Phone.await(WrapperAd.class).adsReceivedError(1);
        Phone.until(() -> !(MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet));
    }
}
