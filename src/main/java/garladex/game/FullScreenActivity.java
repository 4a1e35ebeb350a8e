/*
 * Full-screen game activity hosting an X5WebView, with taps routed through GameOnTouch, video-mode
 * switches exposed to page JavaScript as "Android", and ads set up through a static MyPay.
 * onCreate runs in a fixed order: the record singleton, window flags, layout, screen config, and
 * then a network check. When the device is offline it returns early, so the touch listener, the JS
 * bridge and the ads are never set up. The lifecycle callbacks pass pause, resume and destroy on
 * to the web view, and leaving by the back key takes two presses within three seconds.
 */
package garladex.game;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.common.Config;
import com.torvatra.pay.MyPay;
import com.garladex.sccg.zy.R;

import java.util.Timer;
import java.util.TimerTask;



public class FullScreenActivity extends Activity
{

	public X5WebView webView;
	/**
	 * Static so other classes can reach the ad helper; replaced on each onCreate that passes the
	 * network check.
	 */
	public static MyPay myPay;
	public GameOnTouch onTouch;
	/**
	 * The current instance; onDestroy clears it only if it still points to this one, so a newer
	 * instance is not wiped.
	 */
	public static Activity aty;

	public static int data[] = null;

	@Override
	public void startActivity(Intent intent) {
		if (intent != null) {
			Uri uri = intent.getData();
			String action = intent.getAction();
			if (action != null && action.equals(Intent.ACTION_SEND)) {
				// share intents are dropped
			} else if (uri == null
					|| TextUtils.isEmpty(uri.getPath())
					&& (TextUtils.isEmpty(uri.getScheme()) || !uri.getScheme().contains("market"))) {
				Log.e("WWW", "intent:" + intent);
				super.startActivity(intent);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Set before anything can return early, so static users see this instance even when
		// offline.
		aty = this;


		GameRecord.getInstance(this);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

		setContentView(
				R.layout.fullscreen_web);

		webView = findViewById(R.id.full_web_webview);
		Config.ConfigScreen( this );
		if ( !Config.isNetWork(this) ) {
			return;
		}




		try {
			onTouch = new GameOnTouch( this, webView );
			webView.loadUrl( "http://www.doudou.in/play/49-mlsczg/" );

		} catch ( Exception e) {
			e.printStackTrace();
		}

		// If GameOnTouch construction threw, onTouch is null here and the web view gets no
		// listener.
		webView.setOnTouchListener( onTouch );

		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		webView.getView().setOverScrollMode( View.OVER_SCROLL_ALWAYS );

		// Page scripts call these as Android.onX5ButtonClicked() and so on; each one changes the
		// video parameters through the X5 extension.
		webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

			@JavascriptInterface
			public void onX5ButtonClicked() {
				enableX5FullscreenFunc();
			}
			@JavascriptInterface
			public void onCustomButtonClicked() {
				disableX5FullscreenFunc();
			}
			@JavascriptInterface
			public void onLiteWndButtonClicked() {
				enableLiteWndFunc();
			}
			@JavascriptInterface
			public void onPageVideoClicked() {
				enablePageVideoFunc();
			}

			@Override
			public void onJsFunctionCalled(String tag) {
			}

		}, "Android");

		myPay = new MyPay();
		myPay.init( this );
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try
		{
			super.onConfigurationChanged(newConfig);

			if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
			}
			else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The four video-mode helpers differ only in the bundle sent to setVideoParams. Each does
	 * nothing when getX5WebViewExtension returns null. This one sends standardFullScreen false,
	 * supportLiteWnd false and DefaultVideoScreen 2.
	 */
	private void enableX5FullscreenFunc() {

		if (webView.getX5WebViewExtension() != null) {
			Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);

			data.putBoolean("supportLiteWnd", false);
			data.putInt("DefaultVideoScreen", 2);

			webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

		}

	}

	/**
	 * Same bundle as enableX5FullscreenFunc except standardFullScreen true.
	 */
	private void disableX5FullscreenFunc() {

		if (webView.getX5WebViewExtension() != null) {
			Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", true);

			data.putBoolean("supportLiteWnd", false);
			data.putInt("DefaultVideoScreen", 2);

			webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

		}

	}
	
	

	/**
	 * The first back press sets Config.isCloseExit, and a Timer thread clears it after 3000 ms; a
	 * second press inside that window calls Config.exit. Back always returns true, so the default
	 * handling never finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println( "Config.isCloseExit=" +Config.isCloseExit );
			if(Config.isCloseExit)
			{
				Config.exit();
			}else
			{
				Toast.makeText( this, "再按一次退出游戏", Toast.LENGTH_LONG ).show();
				Config.isCloseExit = true;
				new Timer().schedule( new TimerTask() {
					@Override
					public void run() {
						Config.isCloseExit = false;
					}
				},3000);
			}


			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	/**
	 * Only supportLiteWnd is true here.
	 */
	private void enableLiteWndFunc() {

		if (webView.getX5WebViewExtension() != null) {
			Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);

			data.putBoolean("supportLiteWnd", true);
			data.putInt("DefaultVideoScreen", 2);

			webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

		}

	}

	/**
	 * DefaultVideoScreen 1 instead of 2, with both flags false.
	 */
	private void enablePageVideoFunc() {

		if (webView.getX5WebViewExtension() != null) {
			Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
			Bundle data = new Bundle();

			data.putBoolean("standardFullScreen", false);

			data.putBoolean("supportLiteWnd", false);
			data.putInt("DefaultVideoScreen", 1);

			webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

		}

	}

	/**
	 * Pauses the web view in onStop, not onPause, so it keeps running while only partly covered.
	 */
	@Override
	protected void onStop() {
		webView.onPause();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		webView.destroy();
		if (aty == this)
			aty = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		webView.onResume();
		super.onResume();
	}

}
