/*
 * Stand-in for the Google Mobile Ads SDK (AdMob): no ad network here. Every ad asked for loads a
 * moment later on the main looper, and a show plays it to the end and closes it.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
