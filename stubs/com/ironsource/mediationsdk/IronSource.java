/*
 * Stand-in for the IronSource mediation SDK: no ad network here. Rewarded video and offerwall are
 * there once their unit is initialised, an interstitial is ready a moment after it is asked for,
 * and a show plays the ad to the end and closes it.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    /** How long an interstitial takes to load, in ms. */
    public static final long LOAD_MILLIS = 300;
    private static final String TAG = "IronSource";

    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        units.addAll(Arrays.asList(adUnits));
        Log.i(TAG, "init " + Arrays.toString(adUnits));
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Loading never fails in this stub: after LOAD_MILLIS on the main looper it always marks the
     * interstitial ready, whereas the real SDK can report onInterstitialAdLoadFailed.
     */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            interstitialReady = true;
            interstitialListener.onInterstitialAdReady();
        }, LOAD_MILLIS);
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    /**
     * Availability here only reflects whether init named REWARDED_VIDEO, unlike the real SDK,
     * where it turns true only once a video has actually loaded.
     */
    public static boolean isRewardedVideoAvailable() {
        return units.contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static boolean isOfferwallAvailable() {
        return units.contains(AD_UNIT.OFFERWALL);
    }

    public static void showOfferwall(String placementName) {
        offerwallListener.onOfferwallOpened();
        offerwallListener.onOfferwallClosed();
    }

    /**
     * The offer provider's part, for tests: the player completed offers worth these credits.
     */
    public static void creditOfferwall(int credits, int totalCredits) {
        offerwallListener.onOfferwallAdCredited(credits, totalCredits, false);
    }
}
