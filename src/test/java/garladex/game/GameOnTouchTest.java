/*
 * Drives the activity's touch listener on a screen twice the 480x800 grid. It checks when taps are
 * consumed and how taps on Config's rectangles move Config.isInGame between menu, game and pause.
 */
package garladex.game;

import android.view.MotionEvent;

import com.common.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * w960dp-h1600dp at the default density gives 960x1600 pixels, so both of Config's scale factors
 * come out at 2.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w960dp-h1600dp")
public class GameOnTouchTest {
    private FullScreenActivity activity;

    @Before
    public void start() {
        Config.isInGame = 0;
        activity = FullScreenActivityTest.start();
    }

    /** What the host does when the game's page has loaded. */
    private void pageLoaded() {
        // Calls the client the activity installed, as the web view would once the page finishes
        // loading.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, FullScreenActivityTest.GAME);
    }

    /** A tap in the game's design units, made in screen pixels (twice as many here). */
    private boolean tap(float x, float y) {
        activity.onTouch.startTouTime = 0;
        return activity.onTouch.onTouch(activity.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * 2, y * 2, 0));
    }

    @Test
    public void tapsReachTheGameOnlyAfterItsPageLoaded() {
        // Before the page has loaded, a tap is consumed (true) and does not reach the page.
        assertTrue(tap(10, 300));
        pageLoaded();
        assertFalse(tap(10, 300));
        // An ACTION_UP at pixel (480, 920) is grid point (240, 460), the play button, yet isInGame
        // stays 0. Only ACTION_DOWN changes state.
        assertFalse(activity.onTouch.onTouch(activity.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 480, 920, 0)));
        assertEquals(0, Config.isInGame);
    }

    @Test
    public void buttonsMoveBetweenMenuGameAndPause() {
        pageLoaded();
        // (120, 230) lies outside every rectangle, so the state stays at the menu.
        tap(120, 230);
        assertEquals(0, Config.isInGame);
        tap(240, 460);
        assertEquals(1, Config.isInGame);
        // The play rectangle also acts during the game, taking 1 to 2. The pause rectangle then
        // takes 2 back to 1.
        tap(240, 460);
        assertEquals(2, Config.isInGame);
        tap(440, 40);
        assertEquals(1, Config.isInGame);
        tap(240, 560);
        assertEquals(0, Config.isInGame);
        // Back on the menu, a tap on the about rectangle is consumed and shows a toast.
        assertTrue(tap(240, 560));
        assertEquals("迷你闯关", ShadowToast.getTextOfLatestToast());
    }
}
