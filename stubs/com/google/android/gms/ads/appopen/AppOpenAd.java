/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad network here. Every ad asked for loads a
 * moment later on the main looper, and a show plays it to the end and closes it.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        answerLoad(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        play(() -> { });
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
