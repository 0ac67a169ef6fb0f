/*
 * Robolectric tests that start the game through AppHost, drive it with numbered commands and
 * direct Game calls, and check ad behaviour by counting log lines under the TalkingData, "game"
 * and "fff" tags. Each test begins with reset static flags and empty AdMob slots. loadAds fills
 * the ad sources, and host.run advances the clock, so timed shows and per-interval limits can be
 * checked.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.FullScreenAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interstitials, rewarded video, loading ads and the offerwall. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String TD = "TalkingData";

    private final AppHost host = new AppHost();
    private Game game;

    @Before
    public void startGame() {
        // These statics persist between tests in one process, so each test resets them before the
        // game starts.
        washroom_reasonable.wa_PayDataTheunitedstates = false;
        washroom_reasonable.wa_LinkerStep = true;
        AdsActivity.interstitialAd1 = null;
        AdsActivity.interstitialAd2 = null;
        AdsActivity.interstitialAd3 = null;
        game = host.startGame();
        // IronSource's state outlives a test, as it would not outlive a process: use up an
        // interstitial that an earlier test left ready.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        }
    }

    private void loadAds() {
        // Command 201 starts loading, and running the clock for FullScreenAd.LOAD_MILLIS lets the
        // loads finish.
        AppHost.command(game, 201);
        host.run(FullScreenAd.LOAD_MILLIS);
    }

    @Test
    public void interstitialFallsBackToOurAdThenShowsAdMobAtMostOncePer20Ticks() {
        // With nothing loaded yet, command 3 falls back to the game's own ad.
        AppHost.command(game, 3);
        assertEquals(1, AppHost.logged("game", "notifyShowOurBigAd 0"));
        assertEquals(1, AppHost.logged(TD, "show_in_ad 0.0 {type=our}"));

        loadAds();
        host.run(1000);
        AppHost.command(game, 3);
        assertEquals(1, AppHost.logged(TD, "show_in_ad 0.0 {type=admob1}"));
        // Showing an AdMob interstitial empties its slot.
        assertNull(AdsActivity.interstitialAd1);

        // 19 s after the admob1 show, neither command shows an interstitial and the count stays at
        // 2. At 21 s, command 3 shows one from the second slot, because the first slot is empty.
        host.run(19000);
        AppHost.command(game, 3);
        AppHost.command(game, 9);
        assertEquals(2, AppHost.logged(TD, "show_in_ad"));
        host.run(2000);
        AppHost.command(game, 3);
        assertEquals(1, AppHost.logged(TD, "show_in_ad 0.0 {type=admob2}"));
    }

    @Test
    public void noInterstitialForPayersOrWhenSwitchedOff() {
        loadAds();
        washroom_reasonable.wa_PayDataTheunitedstates = true;
        game.showBetterMexicoMacro();
        game.UnderseaBetterOtherWindows();
        washroom_reasonable.wa_PayDataTheunitedstates = false;
        washroom_reasonable.wa_LinkerStep = false;
        game.showBetterMexicoMacro();
        game.UnderseaBetterOtherWindows();
        assertEquals(0, AppHost.logged(TD, "show_in_ad"));
        assertEquals(0, AppHost.logged("game", "notifyShowOurBigAd"));
        // Blocked shows leave both sources loaded.
        assertTrue(IronSource.isInterstitialReady());
        assertNotNull(AdsActivity.interstitialAd1);

        // showAdmobCursor empties slot 1 even while wa_LinkerStep is false. Once the flag is true,
        // UnderseaBetterOtherWindows uses the IronSource interstitial.
        game.showAdmobCursor();
        assertNull(AdsActivity.interstitialAd1);
        washroom_reasonable.wa_LinkerStep = true;
        game.UnderseaBetterOtherWindows();
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void videoShownOnTheNextTickRewardsThePlayer() {
        // The video waits for the next tick. IronSource serves it without loadAds, AdMob serves it
        // after loadAds, and each show adds one watch.
        AppHost.command(game, 8);
        assertEquals(0, AppHost.logged(TD, "show_video_ad"));
        host.run(1000);
        assertEquals(1, AppHost.logged(TD, "show_video_ad 0.0 {type=iron}"));
        assertEquals(1, AppHost.logged(TD, "video_watched"));
        assertEquals(1, AppHost.logged("game", "sendVideoWatched"));

        loadAds();
        AppHost.command(game, 8);
        host.run(1000);
        assertEquals(1, AppHost.logged(TD, "show_video_ad 0.0 {type=admob}"));
        assertEquals(2, AppHost.logged(TD, "video_watched"));
        assertEquals(2, AppHost.logged("game", "sendVideoWatched"));
    }

    @Test
    public void loadFillsEveryAdMobSlotAndTheIronSourceInterstitial() {
        loadAds();
        assertNotNull(AdsActivity.interstitialAd1);
        assertNotNull(AdsActivity.interstitialAd2);
        assertNotNull(AdsActivity.interstitialAd3);
        assertTrue(IronSource.isInterstitialReady());
        // Readiness of the three AdMob slots and the video status reach the log by tick 5.
        host.tickTo(game, 5);
        assertEquals(1, AppHost.logged("fff", "admob is Ready"));
        assertEquals(1, AppHost.logged("fff", "admob hi is Ready"));
        assertEquals(1, AppHost.logged("fff", "admob mid is Ready"));
        assertEquals(1, AppHost.logged("game", "sendVideoStatus 1"));
    }

    @Test
    public void offerwallShowsAndItsCreditsReachTheGame() {
        assertTrue(game.EquivalenceOfferwallReady());
        game.showOfferwall();
        assertEquals(1, AppHost.logged(TD, "show_offerwall"));
        // A credit of 25 reaches the game as the same coin count.
        IronSource.creditOfferwall(25, 100);
        assertEquals(1, AppHost.logged("game", "notifyOfferwallCoinsGot 25"));
    }
}
