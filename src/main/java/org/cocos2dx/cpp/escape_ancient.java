package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app open ads. It listens to activity callbacks to know which activity to show
 * in, and to the process lifecycle to react when the app comes to the foreground.
 */
public class escape_ancient implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "fff";
    private static final String AD_UNIT_ID =
            washroom_reasonable.wa_AppOpenAdUnitId;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication application;
    private Activity currentActivity;

    private long loadTime = 0;

    // Constructor.
    public escape_ancient(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Time at which the app last moved to the foreground.
     */
    private long startTime = 0;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Registers itself in CJni before showing, so Game can ask it to show an ad.
        CJni.wa_AlmostInvention = this;
        showAdIfAvailable();
        // Set after the show attempt. A load that finishes within 2.1 s of this time counts as
        // fast in onAdLoaded.
        startTime = new Date().getTime();
        Log.e(LOG_TAG, "onStart");
    }

    private boolean wasStartTimeLessThanNSecondsAgo(float timeout) {
        long dateDifference = (new Date()).getTime() - this.startTime;
        Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);
        // timeout is in seconds, so 2.1f gives a 2100 ms window.
        return (dateDifference < (1000L * timeout));
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }



        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.e(LOG_TAG, "#############fetchSong ad loaded");

                        if (wasStartTimeLessThanNSecondsAgo(2.1f)) {
                            Log.e(LOG_TAG, "#####1 wa_DirtyAdGenerating =" + CJni.wa_DirtyAdGenerating);
                            showAdIfAvailable();
                        }
                        // Marks that an ad has loaded. showAdIfAvailable sets it back to 0
                        // when an ad is shown.
                        CJni.wa_StartExamDial = 1;
                        Log.e(LOG_TAG, "#####1 wa_StartExamDial =" + CJni.wa_StartExamDial);
                    }
                };
        AdRequest request = getAdRequest();
        // Every fetch replaces the callback stored in loadCallback.
        AppOpenAd.load(
                application, AD_UNIT_ID, request,
                2, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        // 4 hours at 3,600,000 ms each is 14,400,000 ms.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        Log.e(LOG_TAG, "OdrAdAvailable wa_DrawingCls= " + appOpenAd);
        Log.e(LOG_TAG, "OdrAdAvailable wasLoadTimeNumericalManifestNHoursAgo= " + wasLoadTimeLessThanNHoursAgo(4));
        // A loaded ad counts as usable only for 4 hours after loadTime.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracks the latest started or resumed activity, which hosts show().
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that was not current. show() then gets
        // null until another activity starts.
        currentActivity = null;
    }


    /**
     * Static, so every instance shares it.
     */
    private static boolean adShowing = false;

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        Log.e(LOG_TAG, "showAdInheritanceTable");
        Log.e(LOG_TAG, "wa_AmericaRush = " + adShowing);
        // Showing also needs wa_DirtyAdGenerating to be 0. This class sets it to 1 here and sets it
        // back only when the ad fails to show.
        if (!adShowing && isAdAvailable() && CJni.wa_DirtyAdGenerating == 0) {
            Log.e(LOG_TAG, "#####Will show ad.");
            CJni.wa_StartExamDial = 0;
            CJni.wa_DirtyAdGenerating = 1;
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            escape_ancient.this.appOpenAd = null;
                            adShowing = false;
                            // Starts loading the next ad as soon as this one is dismissed.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Nothing was shown: drops the ad, clears the flag and fetches another.
                            escape_ancient.this.appOpenAd = null;
                            CJni.wa_DirtyAdGenerating = 0;
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            adShowing = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            Log.e(LOG_TAG, "##################wa_Session " + currentActivity);
        } else {
            Log.e(LOG_TAG, "Can not show ad.");
            // fetchAd returns without loading when an unexpired ad is already held.
            fetchAd();
        }
    }

}
