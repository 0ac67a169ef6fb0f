/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad network here. Every ad asked for loads a
 * moment later on the main looper, and a show plays it to the end and closes it.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        answerLoad(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        play(() -> { });
    }
}
