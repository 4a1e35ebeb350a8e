/*
 * Robolectric tests of the game's startup path. They cover the application class and its lifecycle
 * callback, the activity's window flags, web view setup and loaded URL, the network check,
 * back-to-exit, the video modes exposed to page script, and lifecycle forwarding to the web view.
 * They also cover rotation, intent filtering, interstitial ads and the pay callback. Fields such
 * as InterstitialAd.shown and WebView.getX5WebViewExtension().params exist only on the stub
 * classes. Config keeps its state in statics shared across tests, so the @Before method resets the
 * fields that tests change.
 */
package garladex.game;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.common.Config;
import com.garladex.sccg.zy.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torvatra.pay.PayCallBack;
import com.was.api.AppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    /**
     * The URL the activity must load at startup. The rotation test and GameOnTouchTest reuse it.
     */
    static final String GAME = "http://www.doudou.in/play/49-mlsczg/";

    @Before
    public void menu() {
        // These statics outlive each activity. For example, backTwiceWithinThreeSecondsEndsTheApp
        // ends with isCloseExit set, so every test starts again from the menu.
        Config.isInGame = 0;
        Config.isCloseExit = false;
    }

    static FullScreenActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // fully on screen.
        return Robolectric.buildActivity(FullScreenActivity.class).setup().get();
    }

    @Test
    public void appRegistersItsCallbacksAndStartsTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof APPAplication);
        // Reads Application's private callback list by reflection. AppManager at index 0 means it
        // was registered before any other callback.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.get(0) instanceof AppManager);
        // The stub QbSdk calls onViewInitFinished(true) at once during init, so this log entry can
        // be checked without waiting.
        assertTrue(ShadowLog.getLogsForTag("app").stream().anyMatch(l -> l.msg.equals(" onViewInitFinished is true")));
    }

    @Test
    public void gameOpensFullScreenWithScriptsAndItsUrl() {
        FullScreenActivity activity = start();
        Window window = activity.getWindow();
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with both flags checks that each one is set while ignoring any other window
        // flags.
        assertEquals(flags, window.getAttributes().flags & flags);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // Page script reaches the activity through the object registered under the name Android.
        assertNotNull(shadowOf(activity.webView).getJavascriptInterface("Android"));
        assertEquals(GAME, shadowOf(activity.webView).getLastLoadedUrl());
        // The expected factors use the same 480x800 divisors as Config.ConfigScreen, with a small
        // tolerance for float rounding.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 480f, Config.screen_scale_w, 0.0001f);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 800f, Config.screen_scale_h, 0.0001f);
    }

    @Test
    public void withoutANetworkNoUrlIsAskedFor() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but is disconnected must stop the load just as having no network
        // does. Each case gets a fresh activity.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertNull(shadowOf(start().webView).getLastLoadedUrl());
        // A null active network is the other way Config.isNetWork returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(shadowOf(start().webView).getLastLoadedUrl());
    }

    @Test
    public void backTwiceWithinThreeSecondsEndsTheApp() throws InterruptedException {
        FullScreenActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows a toast; the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        // The second press inside the window both finishes the activity and kills the process.
        // Robolectric only records the kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Polls up to 80 times at 50 ms, 4 seconds in all, for isCloseExit to be cleared while
        // this thread sleeps.
        for (int i = 0; i < 80 && Config.isCloseExit; i++) {
            Thread.sleep(50);
        }
        assertFalse(Config.isCloseExit);
        // Once the window has passed, a press counts as a first press again. That gives a second
        // toast and sets the flag anew.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(Config.isCloseExit);
    }

    @Test
    public void videoModesHandTheirParamsToTheEngine() throws Exception {
        FullScreenActivity activity = start();
        Object android = shadowOf(activity.webView).getJavascriptInterface("Android");
        // Each row holds the script method name and the expected toast. It then holds the expected
        // standardFullScreen, supportLiteWnd and DefaultVideoScreen values sent through
        // setVideoParams.
        Object[][] modes = {
                {"onX5ButtonClicked", "开启X5全屏播放模式", false, false, 2},
                {"onCustomButtonClicked", "恢复webkit初始状态", true, false, 2},
                {"onLiteWndButtonClicked", "开启小窗模式", false, true, 2},
                {"onPageVideoClicked", "页面内全屏播放模式", false, false, 1}};
        for (Object[] mode : modes) {
            Method method = android.getClass().getMethod((String) mode[0]);
            // The interface object's class may not be public. setAccessible lets the reflective
            // call go through anyway.
            method.setAccessible(true);
            method.invoke(android);
            assertEquals(mode[1], ShadowToast.getTextOfLatestToast());
            // The stub extension keeps the last Bundle passed for each misc method name, so each
            // mode's values can be read back here.
            Bundle params = activity.webView.getX5WebViewExtension().params.get("setVideoParams");
            assertEquals(mode[2], params.getBoolean("standardFullScreen"));
            assertEquals(mode[3], params.getBoolean("supportLiteWnd"));
            assertEquals(mode[4], params.getInt("DefaultVideoScreen"));
        }
    }

    @Test
    public void stopPausesTheGameAndResumeResumesIt() {
        // Built without resume, so onResume can be seen reaching the web view as a separate step.
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class).create().start();
        ShadowWebView web = shadowOf(controller.get().webView);
        assertFalse(web.wasOnResumeCalled());
        controller.resume();
        assertTrue(web.wasOnResumeCalled());
        controller.pause();
        // Pausing the activity leaves the web view running; only stop pauses it.
        assertFalse(web.wasOnPauseCalled());
        controller.stop();
        assertTrue(web.wasOnPauseCalled());
    }

    @Test
    public void rotationKeepsTheActivityAndItsPage() {
        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class).setup();
        FullScreenActivity activity = controller.get();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance after the change means the activity was not recreated. The page
        // therefore stays loaded without a second load.
        assertSame(activity, controller.get());
        assertEquals(GAME, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void onlyIntentsWithoutALinkAreStarted() {
        FullScreenActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.startActivity(new Intent(Intent.ACTION_SEND));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/game")));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=a.b")));
        // ACTION_SEND and VIEW intents carrying a web or market Uri are all dropped, so none shows
        // up as started.
        assertNull(shadow.getNextStartedActivity());
        activity.startActivity(new Intent(Intent.ACTION_VIEW));
        // An ACTION_VIEW with no data is the case that is let through.
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void interstitialShowsOnPlayButtonsAndReloads() {
        FullScreenActivity activity = start();
        // mInterstitialAd is private, so it is read by reflection from the object behind myPay.
        InterstitialAd ad = ReflectionHelpers.getField(FullScreenActivity.myPay, "mInterstitialAd");
        // The G content rating must travel as AdMob network extras on the interstitial request.
        assertEquals("G", ad.request.getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        AdRequest first = ad.request;
        // The stub shows a loaded ad and closes it at once. A new, loaded request afterwards shows
        // that closing the ad starts another load.
        FullScreenActivity.myPay.showInterstitialAd();
        assertEquals(1, ad.shown);
        assertTrue(ad.isLoaded());
        assertNotSame(first, ad.request);
        // (10, 300) lies outside both toGame and pause, so the count stays at 1.
        Config.buttonClick(10, 300);
        assertEquals(1, ad.shown);
        // (240, 460) hits toGame and (440, 40) hits pause. Each shows one more ad, so 1 + 2 = 3,
        // which needs the reload after every close.
        Config.buttonClick(240, 460);
        Config.buttonClick(440, 40);
        assertEquals(3, ad.shown);
    }

    @Test
    public void payAnswersOk() {
        start();
        final boolean[] ok = {false};
        // ok is checked right after Pay returns, so payOk must be called before Pay returns.
        FullScreenActivity.myPay.Pay(1, new PayCallBack() {
            public void payOk() { ok[0] = true; }
            public void payFail() {}
            public void payCancel() {}
            public void payClosePanel() {}
        });
        assertTrue(ok[0]);
    }
}
