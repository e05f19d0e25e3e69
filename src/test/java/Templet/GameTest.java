/*
 * Drives the game screen through Phone and checks serving, striker movement, the ad bands, going
 * back, and the ball's rules. Several tests set the ball's place directly, paint once and call
 * BallCollision themselves, so they can check a single collision without waiting on the timers.
 * Each test ends with key -7, which brings the menu back for the next test.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameTest {

    @Test
    public void fireServesAndAHeldKeyOrTapMovesTheStriker() {
        GameScreen game = Phone.game();
        int ballY = game.ball.ballY;
        // Fire starts play, which sets addsClick.
        Phone.key(-5);
        assertTrue(GameScreen.addsClick);
        Phone.until(() -> game.ball.ballY != ballY);
        int start = Useruse.userBlockX;
        Phone.display().keyPressed(-3);
        // A held left key keeps moving the striker on each timer tick until it has gone at least
        // 20 px.
        Phone.until(() -> Useruse.userBlockX <= start - 20);
        Phone.display().keyReleased(-3);
        // Waits for the release to be handled so the striker has stopped before its place is read.
        Phone.settle();
        int left = Useruse.userBlockX;
        // Holding a touch on the right side steers the striker rightwards.
        Phone.display().pointerPressed(230, 200);
        Phone.until(() -> Useruse.userBlockX >= left + 20);
        Phone.display().pointerReleased(230, 200);
        Phone.key(-7);
    }

    @Test
    public void adBandsOpenTheirLinksByKeyAndTap() {
        Phone.game();
        // Up moves the selection from the field (1) to the top band (0).
        Phone.key(-1);
        assertEquals(MenuCanvas.addURL, Phone.opens(() -> Phone.key(-5)));
        Phone.key(-2);
        // Two downs go from 0 through the field to the bottom band (2).
        Phone.key(-2);
        assertEquals(MenuCanvas.addURL1, Phone.opens(() -> Phone.key(-5)));
        // y 300 lies in the bottom band, which starts at 320 - 50 = 270.
        assertEquals(MenuCanvas.addURL1, Phone.opens(() -> Phone.tap(100, 300)));
        assertEquals(MenuCanvas.addURL, Phone.opens(() -> Phone.tap(100, 10)));
        Phone.key(-7);
    }

    @Test
    public void backReturnsToTheMenuAndPlayStartsANewMatch() {
        Phone.game();
        Phone.key(-5);
        // Taps the back icon in the bottom-right corner during play.
        Phone.tap(230, 310);
        Phone.await(MenuCanvas.class);
        Phone.game();
        // Play ran newMatch, so the match that was served earlier no longer counts as started.
        assertFalse(GameScreen.begingame);
        Phone.key(-7);
        Phone.await(MenuCanvas.class);
    }

    /**
     * Puts the ball at x, y and paints the screen, which moves every sprite to its place.
     */
    static void place(GameScreen game, int x, int y) {
        game.ball.ballX = x;
        game.ball.ballY = y;
        // Paints onto an off-screen 240 x 320 image, so nothing has to reach the display.
        game.paint(Image.createImage(240, 320).getGraphics());
    }

    static int centreX() {
        // The ball's x when it is centred across the 240 px screen.
        return (240 - BallClass.ballsprite.getWidth()) / 2;
    }

    @Test
    public void strikersTurnTheBallBack() {
        GameScreen game = Phone.game();
        int size = BallClass.ballsprite.getWidth();
        // Centres the ball over the player's striker and overlaps its top by 2 px.
        place(game, Useruse.userBlockX + (Useruse.userBlocksprite.getWidth() - size) / 2, Useruse.userBlockY - size + 2);
        game.ball.BallCollision();
        assertTrue(game.ball.dy < 0);
        // Overlaps the bottom of the computer's striker by 2 px.
        place(game, ComputerUse.computerBlockX, ComputerUse.computerBlockY + ComputerUse.Computerblocksprite.getHeight() - 2);
        game.ball.BallCollision();
        assertTrue(game.ball.dy > 0);
        Phone.key(-7);
    }

    @Test
    public void aGoalCountsForEachSideAndRecentresTheBall() {
        GameScreen game = Phone.game();
        // Near the top edge and 20 px right of centre: the player scores, earns 10 points, and the
        // ball is put back in the centre.
        place(game, 20 + centreX(), 10);
        game.ball.BallCollision();
        assertEquals(1, game.ball.scoreuser);
        assertEquals(10, game.ball.scoreset);
        assertEquals(centreX(), game.ball.ballX);
        // Near the bottom edge, so the computer scores and the player's goal count stays at 1.
        place(game, centreX(), 300);
        game.ball.BallCollision();
        assertEquals(1, game.ball.scoreComputer);
        assertEquals(1, game.ball.scoreuser);
        Phone.key(-7);
    }

    @Test
    public void theWallTurnsARisingBallBackAndLetsAFallingOnePass() {
        GameScreen game = Phone.game();
        place(game, centreX(), GameScreen.wallsprite.getY() + 2);
        // Makes the ball rise (negative dy) while it overlaps the wall, so the wall sends it down
        // at speed dy1.
        game.ball.dy = -game.ball.dy1;
        game.ball.BallCollision();
        assertEquals(game.ball.dy1, game.ball.dy);
        // The ball now falls, so it passes the wall with dy unchanged.
        place(game, centreX(), GameScreen.wallsprite.getY() + 2);
        game.ball.BallCollision();
        assertEquals(game.ball.dy1, game.ball.dy);
        Phone.key(-7);
    }

    @Test
    public void fiveGoalsEndTheMatchAndNeitherFireNorATapServesThen() {
        GameScreen game = Phone.game();
        // serve, then pause play by moving the selection off the field and back
        Phone.key(-5);
        Phone.key(-1);
        Phone.key(-2);
        for (int goal = 0; goal < 5; goal++) {
            place(game, centreX(), 10);
            game.ball.BallCollision();
        }
        // The flags are set by GameAnimation5's timer, so the test waits for them.
        Phone.until(() -> GameScreen.Complete && GameScreen.levelUp);
        Phone.key(-5);
        assertFalse(GameScreen.addsClick);
        Phone.tap(120, 200);
        // After the match ends, neither fire nor a tap puts the ball back in play.
        assertFalse(GameScreen.addsClick);
        Phone.key(-7);

        // Play starts a fresh match, so the computer's five goals are counted from 0.
        game = Phone.game();
        for (int goal = 0; goal < 5; goal++) {
            place(game, centreX(), 300);
            game.ball.BallCollision();
        }
        Phone.until(() -> GameScreen.Game_Over && GameScreen.levelUp);
        assertFalse(GameScreen.Complete);
        Phone.key(-7);
    }
}
