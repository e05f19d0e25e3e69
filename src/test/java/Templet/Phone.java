package Templet;

import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts the game in MicroEmulator's headless host, as a 240 x 320 phone, and sends it keys,
 * taps and commands as the emulator does. Each test class runs in a JVM of its own.
 */
class Phone {

    static ApplicationMidlet midlet;
    /**
     * The links the game asked the phone to open, oldest first.
     */
    static Vector<String> opened = new Vector<String>();

    static void start() {
        Message.addListener((level, title, text, throwable) -> {
            if (text.startsWith("MIDlet requests")) {
                opened.add(text.substring(text.indexOf(": ") + 2));
            }
        });
        Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320",
                "Templet.ApplicationMidlet" });
        until(() -> MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet);
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Starts the game if need be, skips the start ad and waits for the ads of both bands.
     */
    static MenuCanvas menu() {
        if (midlet == null) {
            start();
            WrapperAd ad = await(WrapperAd.class);
            until(() -> ad.Skip != null);
            display().commandAction(ad.Skip, ad);
        }
        until(() -> MenuCanvas.addURL1 != null);
        return await(MenuCanvas.class);
    }

    /**
     * Taps Play in the menu.
     */
    static GameScreen game() {
        menu();
        tap(120, 86);
        await(GameScreen.class);
        return midlet.game;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static <T> T await(Class<T> type) {
        until(() -> type.isInstance(display().getCurrent()));
        return type.cast(display().getCurrent());
    }

    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits for the events sent so far to reach the current screen.
     */
    static void settle() {
        boolean[] done = { false };
        midlet.display.callSerially(() -> done[0] = true);
        until(() -> done[0]);
    }

    /**
     * The release follows once the press has been handled, as a person's finger does.
     */
    static void key(int keyCode) {
        display().keyPressed(keyCode);
        settle();
        display().keyReleased(keyCode);
        settle();
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        settle();
        display().pointerReleased(x, y);
        settle();
    }

    /**
     * The link that the action makes the game ask the phone to open.
     */
    static String opens(Runnable action) {
        int seen = opened.size();
        action.run();
        until(() -> opened.size() > seen);
        return opened.get(seen);
    }
}
