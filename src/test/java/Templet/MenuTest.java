/*
 * Checks that keys and taps move the menu selection over both ad bands and the three items, and
 * that each choice acts: a band opens its link, About switches screens and goes back, and Play
 * shows the game.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest {

    @Test
    public void menuMovesOverItemsAndBandsAndOpensEach() {
        MenuCanvas menu = Phone.menu();
        // The tap leaves the selection on the bottom band (4), and two ups from there reach About
        // (2).
        assertEquals(MenuCanvas.addURL1, Phone.opens(() -> Phone.tap(120, 300)));
        Phone.key(-1);
        Phone.key(-1);
        Phone.key(-5);
        assertEquals(MenuCanvas.AScreen, menu.Currentscreen);
        Phone.key(-7);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
        // Two ups from About (2) reach the top band (0).
        Phone.key(-1);
        Phone.key(-1);
        assertEquals(MenuCanvas.addURL, Phone.opens(() -> Phone.key(-5)));
        // y 86 falls in the first item, Play.
        Phone.tap(120, 86);
        Phone.await(GameScreen.class);
        Phone.key(-7);
        Phone.await(MenuCanvas.class);
    }

    @Test
    public void aboutOpensItsLinksByKeyAndTapAndGoesBack() {
        MenuCanvas menu = Phone.menu();
        Phone.tap(120, 160);
        assertEquals(MenuCanvas.AScreen, menu.Currentscreen);
        String privacy = Phone.opens(() -> Phone.tap(120, 265));
        assertEquals("http://www.northwindgames.example/privacy-policy.html", privacy);
        Phone.key(-1);
        assertEquals(MenuCanvas.addURL, Phone.opens(() -> Phone.key(-5)));
        Phone.key(-2);
        assertEquals(privacy, Phone.opens(() -> Phone.key(-5)));
        Phone.key(-2);
        assertEquals(MenuCanvas.addURL1, Phone.opens(() -> Phone.key(-5)));
        assertEquals(MenuCanvas.addURL, Phone.opens(() -> Phone.tap(120, 10)));
        assertEquals(MenuCanvas.addURL1, Phone.opens(() -> Phone.tap(100, 300)));
        Phone.tap(230, 310);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
    }

    @Test
    public void selectionWrapsFromTheTopBandToTheBottomOneAndBack() {
        MenuCanvas menu = Phone.menu();
        // Presses up selectedMenu + 1 times: from 1 that is twice, giving 0 and then a wrap to 4.
        for (int up = menu.selectedMenu; up >= 0; up--) {
            Phone.key(-1);
        }
        assertEquals(4, menu.selectedMenu);
        Phone.key(-2);
        // Down from the bottom band (4) wraps to the top band (0).
        assertEquals(0, menu.selectedMenu);
    }
}
