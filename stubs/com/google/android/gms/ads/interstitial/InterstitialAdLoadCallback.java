/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad network here. Every ad asked for loads a
 * moment later on the main looper, and a show plays it to the end and closes it.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
