/*
 * Shows a black screen with a centred "Loading..." line while a background thread loads the
 * back-button image, builds the game screen and then the menu, and makes the menu current. Other
 * screens read the static back image and use scaleImage to fit pictures to the screen.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas implements Runnable {

    static Image back;
    ApplicationMidlet AppMidlet;
    Font LoadingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public LoadingCanvas(ApplicationMidlet AppMidlet) {
        setFullScreenMode(true);
        this.AppMidlet = AppMidlet;
        // Loads off the UI thread so the loading line shows meanwhile.
        new Thread(this).start();
    }

    public void run() {
        try {
            // If this load fails, back stays null, and the game and menu screens that draw or copy
            // it get null.
            back = Image.createImage("/res/back.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The game screen comes first: the menu shows its in-house banner.
        AppMidlet.game = new GameScreen(AppMidlet);
        AppMidlet.menu = new MenuCanvas(AppMidlet);
        // The menu is shown only once both screens exist, so its Play item can use AppMidlet.game
        // at once.
        AppMidlet.display.setCurrent(AppMidlet.menu);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.setFont(LoadingFont);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Resizes to width x height by taking the nearest source pixel, keeping its alpha.
     */
    static Image scaleImage(Image source, int width, int height) {
        int sourceW = source.getWidth();
        int sourceH = source.getHeight();
        int[] sourceRGB = new int[sourceW * sourceH];
        source.getRGB(sourceRGB, 0, sourceW, 0, 0, sourceW, sourceH);
        int[] scaledRGB = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer division floors, so the source index stays inside the image: scaling a
                // 100 px wide source to 240 px, x = 120 reads source column 120 * 100 / 240 = 50.
                scaledRGB[y * width + x] = sourceRGB[(y * sourceH / height) * sourceW + x * sourceW / width];
            }
        }
        return Image.createRGBImage(scaledRGB, width, height, true);
    }
}
