/*
 * Sets up Google Mobile Ads for one activity and offers stub payment hooks. init stores the
 * activity, builds one extras bundle, loads a banner into the layout's adView and preloads an
 * interstitial that reloads itself each time it is closed. showInterstitialAd can be called from
 * any thread, because it moves to the UI thread and shows the ad only when one is loaded. The
 * pause, resume, exit and PayY hooks do nothing, and Pay reports success at once.
 */
package com.torvatra.pay;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.garladex.sccg.zy.R;

public class MyPay
{
    public Activity activity;
    private InterstitialAd mInterstitialAd;
    /**
     * Network extras shared by every request, so the banner, the first interstitial and each
     * reload all carry the same content-rating setting.
     */
    private Bundle extras;
    public void payExit()
    {

    }
    public void gamePause()
    {

    }
    public void gameResume()
    {

    }

    /**
     * Call only after the activity's content view is set: R.id.adView is looked up here, and if it
     * is absent findViewById returns null and loadAd throws.
     */
    public void init(Activity act)
    {
        this.activity = act;
        extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
        MobileAds.initialize(activity, ADMOB_ID);
        String adID2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(adID2);
        AdRequest adRequest2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        mInterstitialAd.loadAd(adRequest2);
        // Each close starts a fresh load so the next showInterstitialAd call finds an ad ready;
        // the first load was started just above.
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras)
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
        final AdView adView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);
    }

    public void showInterstitialAd()
    {
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // If the ad is not loaded yet, the call only logs false and shows nothing.
                System.out.println("mInterstitialAd.isLoaded()="+mInterstitialAd.isLoaded());
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Ignores num and calls payOk synchronously; payFail, payCancel and payClosePanel are never
     * called.
     */
    public void Pay(int num,PayCallBack callBack)
    {
        callBack.payOk();
    }

    public void PayY(int num)
    {

    }
}
