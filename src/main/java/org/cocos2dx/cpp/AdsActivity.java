/*
 * Loads and shows full-screen ads for the activity from three AdMob rewarded slots, three AdMob
 * interstitial slots and IronSource, and reports each show to TalkingData. Each AdMob slot is a
 * field that its load method fills in the onAdLoaded callback and that the ad's own dismiss or
 * show-failure callback sets back to null, so a non-null slot means an ad is held and not yet
 * dismissed. The show methods never call the AdMob load methods, so emptied slots stay empty until
 * loadAdmobAds or a single load method runs again. The show methods pick a source by a fixed slot
 * order plus a random split. onCreate initializes both SDKs and registers the IronSource listeners
 * that route rewards to onVideoAdComplete and offerwall credits to Game.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every lifecycle override calls the superclass first; onResume and onPause also forward to
 * IronSource.
 */
public class AdsActivity extends TTAdActivity {

    /**
     * Rewarded slots are per instance, unlike the static interstitial slots, and null means empty.
     * LaunchBetterDoormatAd tries slot 1, then slot 2, and treats slot 3 as an alternative to
     * IronSource.
     */
    private RewardedAd rewardedAd1=null;
    private RewardedAd rewardedAd2=null;
    private RewardedAd rewardedAd3=null;

    /**
     * Incremented once per showBetterMexicoMacro call that gets past both early-return checks,
     * whether a network ad or the fallback was shown.
     */
    int interstitialCount=0;
    /**
     * Static, so the count is shared by every instance of this activity and lasts as long as the
     * class stays loaded. LaunchBetterDoormatAd increments it on every call, including calls that
     * show nothing.
     */
    static int nTapAdCount = 0;
    /**
     * Static interstitial slots shared by all instances of this activity. showBetterMexicoMacro
     * tries interstitialAd1 first, then interstitialAd2, then this one.
     */
    static InterstitialAd interstitialAd3;
    /**
     * The load callbacks write these static fields directly, so an ad loaded through one activity
     * instance can be shown by a later instance.
     */
    static InterstitialAd interstitialAd2;
    static InterstitialAd interstitialAd1;

    /**
     * Starts up to six asynchronous AdMob loads and returns before any of them finishes, so a show
     * call made right after may still find every slot null. Each load method skips a slot that
     * already holds an ad, so repeated calls only request ads for empty slots.
     */
    public void loadAdmobAds() {


        //加载admob 普通的
        loadInterstitialAd1();
        loadInterstitialAd2();
        loadInterstitialAd3();

        //加载admob视频
        loadRewardedVideoAd();


    }


    /**
     * Three independent blocks, one per slot, each using its own unit id from washroom_reasonable.
     * A block starts a load only while its slot is null. The result arrives later on the callback,
     * which writes the field directly.
     */
    private void loadRewardedVideoAd() {


        if (rewardedAd1 == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // On failure the slot stays null and nothing here retries. This method is private and
            // is called only from loadAdmobAds, so another loadAdmobAds call is the only way to
            // retry.
            RewardedAd.load(this, washroom_reasonable.wa_RewardedAdUnitId1, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    rewardedAd1 = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    rewardedAd1 = rewardedAd;
                    Log.d(TAG, "Ad was loaded.");

                    // The callback is attached as soon as the ad arrives, before any show.
                    // Dismissing the ad or failing to show it then empties the slot, so a used ad
                    // is not offered again and the next load call can fill the slot.
                    rewardedAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            // Because the slot is cleared here and not when show is called,
                            // rewardedAd1 still reads as non-null, and isVideoReady still counts
                            // it, while the ad is on screen.
                            rewardedAd1 = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            // A show failure also empties the slot, so the next
                            // LaunchBetterDoormatAd call moves on to rewardedAd2 and the next load
                            // call requests a fresh ad.
                            rewardedAd1 = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });

                }
            });
        }

        // Same pattern as the rewardedAd1 block, with wa_RewardedAdUnitId2 and the rewardedAd2
        // field.
        if (rewardedAd2 == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, washroom_reasonable.wa_RewardedAdUnitId2, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    rewardedAd2 = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    rewardedAd2 = rewardedAd;
                    Log.d(TAG, "Ad was loaded.");

                    rewardedAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            rewardedAd2 = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedAd2 = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                }
            });
        }


        // Same pattern again, for wa_RewardedAdUnitId3 and rewardedAd3, the slot that competes
        // with IronSource in LaunchBetterDoormatAd.
        if (rewardedAd3 == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, washroom_reasonable.wa_RewardedAdUnitId3, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, loadAdError.toString());
                    rewardedAd3 = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    rewardedAd3 = rewardedAd;
                    Log.d(TAG, "Ad was loaded.");

                    rewardedAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d(TAG, "Ad was clicked.");

                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            rewardedAd3 = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            rewardedAd3 = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }
                    });
                }
            });
        }
    }

    /**
     * Rewards from every source end here: the AdMob reward listeners in LaunchBetterDoormatAd and
     * the IronSource onRewardedVideoAdRewarded callback from onCreate. It does not call
     * super.onVideoAdComplete, so this override replaces the superclass version entirely and only
     * logs a video_watched event with step 1.
     */
    @Override
    public void onVideoAdComplete() {
        Map<String, Object> sendData = new HashMap<>();
        sendData.put("step", "1");
        TalkingDataSDK.onEvent(this, "video_watched", 0, sendData);

    }

    /**
     * Shows the offerwall only when IronSource reports it available. Otherwise it returns with no
     * event. Credits earned on the wall come back through the OfferwallListener registered in
     * onCreate.
     */
    public void showOfferwall() {

        if (IronSource.isOfferwallAvailable()) {
            IronSource.showOfferwall("DefaultOfferWall");

            Map<String, Object> sendData = new HashMap<>();
            sendData.put("step", "1");
            TalkingDataSDK.onEvent(this, "show_offerwall", 0, sendData);
        }
    }

    /**
     * Shows one rewarded video. The first two AdMob slots always take precedence, and a random
     * split decides between rewardedAd3 and IronSource. When no source is ready, nothing is
     * shown and no event is logged.
     */
    public void LaunchBetterDoormatAd() {


        // One map serves every branch. Only the branch that shows an ad puts a type and logs, so
        // each call logs at most one show_video_ad event, and logs none when no source is ready.
        Map<String, Object> sendData = new HashMap<>();

        if (this.rewardedAd1 != null) {
            this.rewardedAd1.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");

                    // The reward is handled inside the listener, not after show returns, because
                    // AdMob shows the ad asynchronously and calls the listener only when the user
                    // earns the reward.
                    onVideoAdComplete();
                }
            });
            // The event is logged right after show is called, before AdMob reports display, so a
            // later show failure still counts as a show here.
            sendData.put("type", "admob");
            TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
        } else if (this.rewardedAd2 != null) {
            this.rewardedAd2.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");

                    onVideoAdComplete();
                }
            });
            sendData.put("type", "admob");
            TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
        } else {

            // n is in 0..99. For 0..69 (70%) rewardedAd3 is tried before IronSource, for 70..89
            // (20%) IronSource goes first, and for 90..99 (10%) rewardedAd3 goes first again.
            Random rand = new Random();
            // Example: with n = 75, IronSource is ready and rewardedAd3 is loaded, IronSource is
            // shown. With n = 75, IronSource not ready and rewardedAd3 empty, nothing is shown and
            // no event is logged.
            int n = rand.nextInt(100);
            if (n < 70) {
                if (this.rewardedAd3 != null) {

                    this.rewardedAd3.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");

                            onVideoAdComplete();
                        }
                    });
                    sendData.put("type", "admob");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);

                } else if (IronSource.isRewardedVideoAvailable()) {
                    // No reward listener is passed here. IronSource rewards reach
                    // onVideoAdComplete only through the RewardedVideoListener set in onCreate.
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    sendData.put("type", "iron");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
                }
            } else if (n < 90) {

                // This is the only band where IronSource is tried before rewardedAd3.
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    sendData.put("type", "iron");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
                } else {

                    if (this.rewardedAd3 != null) {

                        this.rewardedAd3.show(this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");

                                onVideoAdComplete();
                            }
                        });
                        sendData.put("type", "admob");
                        TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
                    }
                }
            } else {

                if (this.rewardedAd3 != null) {

                    this.rewardedAd3.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");

                            onVideoAdComplete();
                        }
                    });
                    sendData.put("type", "admob");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);

                } else if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    sendData.put("type", "iron");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0, sendData);
                }
            }
        }

        // Counted after every branch, so it tracks calls to this method, not ads actually shown.
        nTapAdCount++;
    }

    /**
     * Shows one interstitial, or falls back to Game.notifyShowOurBigAd(0) when no network ad is
     * ready. It logs one show_in_ad event naming the source. Two washroom_reasonable flags can end
     * the call before anything is shown, logged or counted.
     */
    public void showBetterMexicoMacro() {

        Log.e("fff", "##### showBetterMexicoMacro ad");


        // When washroom_reasonable.wa_LinkerStep is false the method returns at once, with no ad,
        // no fallback, no event and no change to interstitialCount.
        if (!washroom_reasonable.wa_LinkerStep) {
            return;
        }


        // A true wa_PayDataTheunitedstates has the same effect as the check above, and it is
        // tested second.
        if (washroom_reasonable.wa_PayDataTheunitedstates) {
            return ;
        }

        Log.e("fff", "##### showBetterMexicoMacro 1");

        Map<String, Object> sendData = new HashMap<>();
        // Set by whichever branch calls a network show. It is the only input to the fallback
        // decision below.
        boolean showed = false;
        // interstitialAd1 and interstitialAd2 always win when loaded. The random split
        // below applies only when both are empty.
        if (interstitialAd1 != null) {
            showed = true;
            interstitialAd1.show(this);
            Log.e("fff", "##### showBetterMexicoMacro admob1");
            // Unlike the rewarded path, which logs every AdMob show as admob, the type here names
            // the slot (admob1, admob2, admob3), so the three units can be told apart in
            // TalkingData.
            sendData.put("type", "admob1");
            TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
        } else {

            if (interstitialAd2 != null) {
                showed = true;
                interstitialAd2.show(this);
                Log.e("fff", "##### showBetterMexicoMacro admob2");
                sendData.put("type", "admob2");
                TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
            }else{

                Random rand = new Random();
                // The bands are the same as in the rewarded path. For 0..69 and 90..99,
                // interstitialAd3 is tried before IronSource; for 70..89, IronSource is tried
                // first. Example: n = 80 with IronSource ready shows IronSource even when
                // interstitialAd3 is loaded.
                int n = rand.nextInt(100);// 0 到 99
                if (n < 70) {
                    if (interstitialAd3 != null) {
                        showed = true;
                        interstitialAd3.show(this);
                        sendData.put("type", "admob3");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
                    }
                    else {

                        if (IronSource.isInterstitialReady()) {
                            showed = true;
                            // When an IronSource interstitial closes, the listener from onCreate
                            // calls loadInterstitial, so the IronSource side requests its next ad
                            // by itself, while the AdMob slots wait for a load call.
                            IronSource.showInterstitial("DefaultInterstitial");
                            sendData.put("type", "iron");
                            TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);

                        }
                    }
                }else if (n < 90) {
                    if (IronSource.isInterstitialReady()) {
                        showed = true;
                        IronSource.showInterstitial("DefaultInterstitial");
                        sendData.put("type", "iron");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
                    } else if (interstitialAd3 != null) {
                        showed = true;
                        interstitialAd3.show(this);
                        sendData.put("type", "admob3");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
                    }

                }else{

                    if (interstitialAd3 != null) {
                        showed = true;
                        interstitialAd3.show(this);
                        sendData.put("type", "admob3");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
                    }
                    else {
                        if (IronSource.isInterstitialReady()) {
                            showed = true;
                            IronSource.showInterstitial("DefaultInterstitial");
                            sendData.put("type", "iron");
                            TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
                        }
                    }
                }
            }

        }

        // Reached when no branch showed an ad. Example: both first slots empty, n = 30,
        // interstitialAd3 empty and IronSource not ready. No other branch put a type into the map,
        // so our is its only entry when the event is logged.
        if(!showed){
            Game.notifyShowOurBigAd(0);
            Log.e("fff", "############our_ad_showed###########");
            sendData.put("type", "our");
            TalkingDataSDK.onEvent(this, "show_in_ad", 0, sendData);
        }

        // Counted for both network shows and the fallback, but not for the early returns above.
        interstitialCount++;
    }

    public void showBetterSure() {
        
    }
    public void showKnapsackAd(){



    }
    /**
     * Shows only an IronSource interstitial, behind the same two washroom_reasonable checks as
     * showBetterMexicoMacro. AdMob slots are not considered. Nothing is logged or counted, and
     * nothing happens when IronSource is not ready.
     */
    public void UnderseaBetterOtherWindows() {
        if (!washroom_reasonable.wa_LinkerStep) {
            return;
        }


        if (washroom_reasonable.wa_PayDataTheunitedstates) {
            return ;
        }
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        }
    }



    /**
     * Shows the first loaded AdMob interstitial in slot order 1, 2, 3. There are no flag checks,
     * no IronSource, no event and no fallback. When all three slots are null it only logs.
     */
    public void showAdmobCursor() {
        Log.e("fff","showAdmobCursor");
        if (interstitialAd1 != null) {
                interstitialAd1.show(this);
        }  else if (interstitialAd2 != null) {

                interstitialAd2.show(this);
        }
        else if (interstitialAd3 != null) {

                interstitialAd3.show(this);

        }
    }

    public void loadInterstitialAd3() {

        // This slot is loaded only when its unit id is non-null and longer than five characters.
        // Otherwise it stays null, and in showBetterMexicoMacro every band then goes straight to
        // the IronSource check for the third choice.
        if(washroom_reasonable.wa_InterstitialAdUnitId3!=null && washroom_reasonable.wa_InterstitialAdUnitId3.length()>5)
        {
            if(interstitialAd3==null) {

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // The ad is stored in the static field, so every instance sees it. A failed load
                // leaves the slot null until this method runs again.
                InterstitialAd.load(this,washroom_reasonable.wa_InterstitialAdUnitId3, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                interstitialAd3 = interstitialAd;
                                Log.e("fff", "####################### admob onAdLoaded");

                                interstitialAd3.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        Log.d(TAG, "Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        Log.d(TAG, "Ad dismissed fullscreen content.");
                                        // Emptying the static slot on dismiss stops the same ad
                                        // being offered again and lets the next
                                        // loadInterstitialAd3 call request a new one.
                                        interstitialAd3 = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.e(TAG, "Ad failed to show fullscreen content.");
                                        interstitialAd3 = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        Log.d(TAG, "Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d(TAG, "Ad showed fullscreen content.");
                                    }
                                });

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.d(TAG, loadAdError.toString());
                                interstitialAd3 = null;
                            }
                        });


            }

        }

    }

    /**
     * Fills interstitialAd1, the first choice in both show paths. It does nothing while an ad
     * is already held.
     */
    public void loadInterstitialAd1() {
        Log.e("","###### loadShoutBusInterstitial");
        if (interstitialAd1 == null) {
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // The unit id comes from washroom_reasonable.wa_InterstitialAdUnitId1. The ad arrives
            // asynchronously, so interstitialAd1 stays null until onAdLoaded runs.
            InterstitialAd.load(this, washroom_reasonable.wa_InterstitialAdUnitId1, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd1 = interstitialAd;
                            Log.e("fff", "####################### admob hi onAdLoaded");

                            interstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    // Emptying the slot on dismiss lets showBetterMexicoMacro and
                                    // showAdmobCursor move on to interstitialAd2, and lets the
                                    // next loadInterstitialAd1 call start a fresh load.
                                    interstitialAd1 = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    interstitialAd1 = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.d(TAG, loadAdError.toString());
                            interstitialAd1 = null;
                        }
                    });


        }

    }

    /**
     * Fills interstitialAd2, the second choice after interstitialAd1. It does nothing while
     * an ad is already held.
     */
    public void loadInterstitialAd2(){
        Log.e("","###### loadFactoryTextbookInterstitial");
        if (interstitialAd2 == null) {
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Same pattern as loadInterstitialAd1, using wa_InterstitialAdUnitId2 and the
            // interstitialAd2 field.
            InterstitialAd.load(this, washroom_reasonable.wa_InterstitialAdUnitId2, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd2 = interstitialAd;
                            Log.e("fff", "####################### admob hi onAdLoaded");

                            interstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    // Clearing here makes showBetterMexicoMacro fall through to
                                    // the random split on its next call, unless interstitialAd1
                                    // has been refilled.
                                    interstitialAd2 = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    interstitialAd2 = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.d(TAG, loadAdError.toString());
                            interstitialAd2 = null;
                        }
                    });


        }
    }

    public boolean EquivalenceOfferwallReady() {

        // Returns the same IronSource check that showOfferwall makes, so a true result means
        // showOfferwall will pass its check unless availability changes in between.
        return IronSource.isOfferwallAvailable();
    }

    //视频
    public boolean isVideoReady() {

        // Becomes true if any of seven checks passes: the three rewarded slots, IronSource
        // rewarded video, and the three isFacebookVideo...Ready calls. Each check runs even after
        // an earlier one passes, so every ready source gets its own log line.
        boolean has = false;
        if (this.rewardedAd3 != null) {
            has = true;
            Log.e("fff", "admob is Ready");
        }
        if (this.rewardedAd1 != null) {
            has = true;
            Log.e("fff", "admob hi is Ready");
        }
        if (this.rewardedAd2 != null) {
            has = true;
            Log.e("fff", "admob mid is Ready");
        }
        if (IronSource.isRewardedVideoAvailable()) {
            has = true;
            Log.e("fff", "IronSource is Ready");
        }
        if (isFacebookVideoReady()) {
            has = true;
            Log.e("fff", "faceook is Ready");
        }
        if (isFacebookVideoMidReady()){
            has = true;
            Log.e("fff", "faceook is Ready");
        }
        if (isFacebookVideoLowReady()){
            has = true;
            Log.e("fff", "faceook is Ready");
        }
        return has;
    }

    /**
     * Initializes AdMob, then IronSource, then registers the IronSource listeners. The rewarded
     * listener is what routes IronSource rewards into onVideoAdComplete.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The superclass is set up first, so the activity is a valid context when it is passed to
        // both SDKs.
        super.onCreate(savedInstanceState);

        //admob广告
        try{
            // Initialization runs asynchronously and the completion listener is empty, so nothing
            // waits for it. An exception thrown during the call is caught and logged, so the
            // IronSource setup below still runs.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }catch (Exception e){
            Log.e("fff",e.toString());
        }

        // Set before IronSource.init. The offerwall credit callback registered below relies on
        // client-side callbacks being enabled.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
        IronSource.init(this, washroom_reasonable.wa_IronSourceAppKey, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL , IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.BANNER);
        IronSource.init(this, washroom_reasonable.wa_IronSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.init(this, washroom_reasonable.wa_IronSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, washroom_reasonable.wa_IronSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.init(this, washroom_reasonable.wa_IronSourceAppKey, IronSource.AD_UNIT.BANNER);
        // Checks the IronSource SDK and adapter setup and writes the results to the log. It does
        // not change how ads are loaded or shown.
        IntegrationHelper.validateIntegration(this);

        // Only the reward event does anything. Opening, closing, failure and availability changes
        // are ignored, so nothing here preloads or retries IronSource rewarded video.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // This is the only path from an IronSource rewarded video to onVideoAdComplete.
                // LaunchBetterDoormatAd only starts the show.
                onVideoAdComplete();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {

            }

            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Requests the next IronSource interstitial as soon as one closes, so
                // isInterstitialReady can become true again without any call from the show
                // methods.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // First interstitial request. onInterstitialAdLoadFailed is empty, so the only other
        // request in this class comes from onInterstitialAdClosed.
        IronSource.loadInterstitial();

        IronSource.shouldTrackNetworkState(this, true);
        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Passes only the newly credited amount, not totalCredits, to
                // Game.UrlGameRvalueCoins. Returning true tells IronSource the credits were
                // received.
                Game.UrlGameRvalueCoins(credits);
                return true;
            }

            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError error) {

            }

            @Override
            public void onOfferwallOpened() {

            }

            @Override
            public void onOfferwallShowFailed(IronSourceError error) {

            }

            @Override
            public void onOfferwallClosed() {

            }

            @Override
            public void onOfferwallAvailable(boolean available) {

            }
        });
	}

	@Override
    public void onStart(){
        super.onStart();
    }
	@Override
    protected void onResume() {
        // IronSource.onResume sits in the same try block as super.onResume, so if super.onResume
        // throws, the IronSource call is skipped and the exception is discarded.
        try{
            super.onResume();
            IronSource.onResume(this);
        }catch(Exception ex){}

    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with IronSource.onResume in onResume, so IronSource gets both lifecycle events.
        IronSource.onPause(this);
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
