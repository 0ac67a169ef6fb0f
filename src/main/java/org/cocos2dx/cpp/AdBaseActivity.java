/*
 * Supplies default ad hooks under the cocos2d-x game activity, so subclasses can call or override
 * them even when no Facebook source is wired in. The lifecycle overrides only delegate to the
 * parent.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base activity with default ad hooks. Every readiness check returns false and onVideoAdComplete
 * only logs, unless a subclass overrides them.
 */
public class AdBaseActivity extends Cocos2dxActivity {
    private final String TAG = AdBaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean CrowLibraryFacebookRewardVideo() {
        return false;
    }

    public void onVideoAdComplete() {
        // The tag is empty, so filtering the log by tag will not find this line.
        Log.e("", "BottomAdComplete");
    }

    public boolean isFacebookVideoLowReady() {
        return false;
    }

    public boolean CrowLibraryFacebookRewardVideoMid() {
        return false;
    }

    public boolean FlexibilityCokeFacebookAd() {
        return false;
    }

    public boolean FlexibilityCokeFacebookAdMid() {
        return false;
    }

    public boolean FlexibilityCokeFacebookAdLow() {
        return false;
    }

    public boolean isFacebookVideoMidReady() {
        return false;
    }

    public boolean CrowLibraryFacebookRewardVideoLow() {
        return false;
    }

    /**
     * A subclass that ORs several readiness checks together, such as isVideoReady, gets nothing
     * from these three Facebook checks unless they are overridden.
     */
    public boolean isFacebookVideoReady() {
        return false;
    }
}
