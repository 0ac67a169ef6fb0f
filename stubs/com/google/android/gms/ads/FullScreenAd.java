/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad network here. Every ad asked for loads a
 * moment later on the main looper, and a show plays it to the end and closes it.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The stand-in's own base of its full-screen ads: it answers loads and plays shows.
 */
public abstract class FullScreenAd {
    /** How long a load takes, in ms: the reply never comes inside the load call. */
    public static final long LOAD_MILLIS = 300;

    private FullScreenContentCallback callback;

    protected static void answerLoad(Runnable reply) {
        new Handler(Looper.getMainLooper()).postDelayed(reply, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad, runs what the player earns by watching it to the end, then closes it. */
    protected void play(Runnable watchedToEnd) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        watchedToEnd.run();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
