// Stand-in for Google Mobile Ads' AdMob adapter: only named, as the key of the network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
