/*
 * Draws an about screen made of text lines, a blue privacy-policy line, a highlight bar for the
 * current selection and a back image, all laid out from the screen size and ad image height held
 * by the MenuCanvas. Input moves a selection index across three stops: the top ad band (0), the
 * policy line (1) and the bottom ad band (MaxItem + 1). Up and down keys step through these stops,
 * and a pointer press picks one by its y band. The OK key, or a pointer release that
 * `pointerReleased` routes to it, opens the URL for the selected stop through the MIDlet's
 * `platformRequest`. Key and pointer input is ignored while `GC.screen_size` is false.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Aboutscreen {
    public MenuCanvas GC;

    int screenH;
    int screenW;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Selection index: 0 is the top ad band, 1 the policy line and MaxItem + 1 the bottom ad band;
     * it starts on the policy line.
     */
    int SelectedItem = 1;
    int MaxItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;

    /**
     * Whether the top and bottom ad bands take part in up/down cycling; with both true the
     * selection runs from 0 to 2.
     */
    boolean isAsdOn[] = { true, true };

    public Aboutscreen(MenuCanvas GC) {
        this.GC = GC;
        screenW = GC.screenW2;
        screenH = GC.screenH2;
        selectedMenuMinMaxValue();
    }

    /**
     * Sets the wrap bounds for up/down from `isAsdOn`, so it must run before any key is handled.
     * With both flags true and MaxItem 1, the bounds are 0 and 2; with the top flag false the
     * lower bound becomes 1.
     */
    void selectedMenuMinMaxValue() {
        if (isAsdOn[0] == true)
            selectedMenuMinValue = 0;
        else
            selectedMenuMinValue = 1;
        if (isAsdOn[1] == true)
            selectedMenuMaxValue = MaxItem + 1;
        else
            selectedMenuMaxValue = MaxItem;
    }

    /**
     * Rows start 5 pixels below the ad image and are one font height plus 1 apart. With an ad
     * height of 50 and a font height of 12, the four lines sit at y 55, 68, 81 and 94.
     */
    void draw(Graphics g) {
        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        g.drawString("Striker", screenW / 2, GC.addImg.getHeight() + 5, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Version: 1.0.0", screenW / 2,GC.addImg.getHeight() + 5 + 1 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Developed By:", screenW / 2,GC.addImg.getHeight() + 5 + 2 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        g.drawString("Northwind Games", screenW / 2,GC.addImg.getHeight() + 5 + 3 * (Aboutfont.getHeight() + 1), Graphics.TOP | Graphics.HCENTER);
        drawHyperLink(g);

        drawAdd(g);
        drawBack(g);
    }

    /**
     * Places the policy line one font height plus 5 above the bottom ad band, shifted by the ad
     * displacement. With a screen height of 320, an ad height of 50, a font height of 12 and no
     * displacement, it sits at y 253.
     */
    private void drawHyperLink(Graphics g) {
        g.setColor(0, 0, 255);
        g.drawString("Read Privacy policy", screenW / 2,
                screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5) + GC.AdsHeightDisplacement, Graphics.TOP
                        | Graphics.HCENTER);
    }

    /**
     * Draws a 2-pixel bar under the selected stop. The policy branch sets no color, so it reuses
     * the blue left by `drawHyperLink`, because `draw` calls that method first. Any exception
     * while drawing is swallowed, so the rest of the frame still paints.
     */
    private void drawAdd(Graphics g) {
        try {
            if (GC.addImg != null && SelectedItem == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);

            } else if (GC.addImg1 != null && SelectedItem == MaxItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - GC.addImg.getHeight() - 2 + GC.AdsHeightDisplacement, screenW, 2);
            } else {
                // underline the privacy policy link
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2, screenH - GC.addImg.getHeight() - 5 + GC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
            }
        } catch (Exception E) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(GC.back, screenW - GC.back.getWidth(), screenH - GC.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {

    }

    /**
     * Only the listed key codes act, and only while `GC.screen_size` is true; any other code does
     * nothing.
     */
    protected void keyPressed(int keyCode) {
        if (GC.screen_size)
            switch (keyCode) {
            case -6:
                HandleLeft();
                break;
            case -7:
                HandleRight();
                break;
            case -2:
                HandleDown();
                break;
            case -5:
                HandelOKKey();
                break;
            case -1:
                HandleUp();
                break;
            }

    }

    /**
     * Wraps around: with bounds 0 and 2, pressing up from 0 goes to -1 and then jumps to 2.
     * `HandleDown` mirrors this, going from 2 back to 0.
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < selectedMenuMinValue)
            SelectedItem = selectedMenuMaxValue;
    }

    private void HandleDown() {
        SelectedItem++;
        if (SelectedItem > selectedMenuMaxValue)
            SelectedItem = selectedMenuMinValue;
    }

    /**
     * Each stop opens its own URL. If the request throws, the failure is printed and the selection
     * stays as it was.
     */
    private void HandelOKKey() {
        if (GC.screen_size) {
            if (SelectedItem == 0) {
                try {
                    GC.AppMidlet.platformRequest(GC.addURL);
                } catch (Exception ee) {
                    System.out.println("Add");

                }
            } else if (SelectedItem == 1) {
                try {
                    GC.AppMidlet.platformRequest("http://www.northwindgames.example/privacy-policy.html");
                } catch (Exception ee) {
                    System.out.println("Add");

                }
            }

            else if (SelectedItem == MaxItem + 1) {
                try {
                    GC.AppMidlet.platformRequest(GC.addURL1);
                } catch (Exception ee) {
                    System.out.println("Add");

                }

            }
        }
    }

    private void HandleLeft() {
    }

    /**
     * Leaves the about screen by making the menu canvas's `MScreen` the current screen.
     */
    private void HandleRight() {
        GC.Currentscreen = GC.MScreen;
    }

    /**
     * The bands are tested top first, so a y inside the top ad band wins over the other two.
     */
    void calculateSelectionitem(int x, int y) {
        if (GC.screen_size) {
            if (y < GC.addImg.getHeight()) {
                System.out.println("Top ADS");
                SelectedItem = 0;
            } else if (y >= screenH - GC.addImg.getHeight()) {
                System.out.println("Bottum ADS");
                // The x coordinate is ignored, and a tap outside the three bands keeps the previous
                // selection.
                SelectedItem = MaxItem + 1;
            } else if (y >= screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5)
                    && y < screenH - GC.addImg.getHeight()) {
                System.out.println("HyperLink");
                SelectedItem = 1;
            }
        }

    }

    protected void pointerPressed(int x, int y) {
        if (GC.screen_size) {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * A release in the bottom ad band, outside the back-image corner, in the policy band or in the
     * top ad band fires the OK action on the selection set by the preceding `pointerPressed`. A
     * release in the bottom-right back-image corner fails the bottom-band test and, unless an
     * earlier branch matches, returns to the menu screen.
     */
    protected void pointerReleased(int x, int y) {
        if (GC.screen_size) {
            if ((x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() && y < screenH
                    - LoadingCanvas.back.getHeight())
                    || (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - GC.addImg.getHeight() && y < screenH)) {
                keyPressed(-5);

            } else if (y >= screenH - GC.addImg.getHeight() - (Aboutfont.getHeight() + 5)
                    && y < screenH - GC.addImg.getHeight()) {
                keyPressed(-5);
            }

            else if (x > 0 && x < screenW && y > 0 && y < GC.addImg.getHeight()) {
                keyPressed(-5);
            } else if (x > screenW - GC.back.getWidth() && y > screenH - GC.back.getHeight()) {
                GC.Currentscreen = GC.MScreen;

            }

        }

    }

    protected void pointerDragged(int x, int y) {
    }

}
