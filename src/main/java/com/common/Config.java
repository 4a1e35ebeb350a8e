/*
 * Holds app-wide static state. The scale factors map screen pixels onto a 480x800 grid, and the
 * button rectangles are in that grid. ConfigScreen must run before the scale factors mean
 * anything. buttonClick shows an interstitial when a point falls in the play or pause rectangle.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import garladex.game.FullScreenActivity;

public class Config
{
	public static float screen_scale_w = 1;
	public static float screen_scale_h = 1;

	public static RectF toGame = new RectF(140, 420, 340, 500);
	public static RectF about = new RectF(140, 520, 340, 600);
	public static RectF pause = new RectF(400, 0, 480, 80);

	public static int isInGame = 0;
	public static boolean isCloseExit = false;

	public static void ConfigScreen(Activity activity)
	{
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// On a 960x1600 screen both factors are 2, so pixel (480, 920) divides to (240, 460),
		// which lies inside toGame.
		screen_scale_w = dm.widthPixels / 480f;
		screen_scale_h = dm.heightPixels / 800f;
	}

	public static boolean isNetWork(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null info means there is no active network. A network that exists but is not connected
		// also gives false.
		return info != null && info.isConnected();
	}

	public static void buttonClick(float x, float y)
	{
		if (toGame.contains(x, y) || pause.contains(x, y))
			FullScreenActivity.myPay.showInterstitialAd();
	}

	public static void exit()
	{
		FullScreenActivity.aty.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
