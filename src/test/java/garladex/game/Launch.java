/*
 * Boots the app the way the other tests do and prints the application class, the activity class,
 * the URL the web view last loaded, and whether the window is full screen. It asserts nothing, so
 * it fails only if startup throws.
 */
package garladex.game;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as Android does and prints what its screen holds: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        FullScreenActivity activity = FullScreenActivityTest.start();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity:    " + activity.getClass().getName());
        System.out.println("game URL:    " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("full screen: " + ((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0));
    }
}
