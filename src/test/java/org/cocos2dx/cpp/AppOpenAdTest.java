/*
 * Checks the app open ad against the ad SDK stub, whose loads answer LOAD_MILLIS after they are
 * asked for. An ad that loads soon after the app comes to the foreground shows at once, while
 * later ads show only when the game sends command 35. One AppHost and the static CJni fields carry
 * state from step to step. The private startTime and loadTime of escape_ancient are set by
 * reflection so the code sees time as having passed.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The app open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void foregroundShowsAFastAdAndCommand35ShowsALaterOneOnceUnlessItIsOld() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        escape_ancient manager = CJni.wa_AlmostInvention;
        assertNotNull(manager);
        assertEquals(1, AppHost.logged("fff", "onStart"));
        // One load period lets the first ad's reply run on the main looper.
        host.run(FullScreenAd.LOAD_MILLIS);
        // Loaded within 2.1 s of coming to the foreground: shown at once, and the next one fetched.
        assertEquals(1, AppHost.logged("fff", "fetchSong ad loaded"));
        assertEquals(1, AppHost.logged("fff", "Will show ad."));
        assertEquals(1, CJni.wa_DirtyAdGenerating);
        // A second period lets the follow-up fetch answer; that ad is kept rather than shown, so
        // the show count stays at 1.
        host.run(FullScreenAd.LOAD_MILLIS);
        assertEquals(2, AppHost.logged("fff", "fetchSong ad loaded"));
        assertEquals(1, AppHost.logged("fff", "Will show ad."));

        // Later loads are not fast ones.
        Field startTime = escape_ancient.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        // Zero moves the foreground moment back to the epoch.
        startTime.setLong(manager, 0);
        // Index 1 is Game, which the splash at index 0 started during the first run.
        Game game = (Game) host.activities.get(1);
        // The native side clears it (see escape_ancient's comments).
        CJni.wa_DirtyAdGenerating = 0;
        AppHost.command(game, 35);
        assertEquals(2, AppHost.logged("fff", "Will show ad."));
        assertEquals(1, CJni.wa_DirtyAdGenerating);
        assertEquals(0, CJni.wa_StartExamDial);
        host.run(FullScreenAd.LOAD_MILLIS);
        assertEquals(3, AppHost.logged("fff", "fetchSong ad loaded"));
        assertEquals(1, CJni.wa_StartExamDial);
        // This is sent with wa_DirtyAdGenerating still 1 from the show above, not cleared: no show
        // follows and no load starts.
        game.cppMsgSendToJava(35);
        host.run(FullScreenAd.LOAD_MILLIS);
        assertEquals(2, AppHost.logged("fff", "Will show ad."));
        assertEquals(3, AppHost.logged("fff", "fetchSong ad loaded"));

        Field loadTime = escape_ancient.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // The value is 4 × 3,600,000 ms plus 1 s before now. With a loaded ad that old, command 35
        // fetches a new one (loads 3 → 4) instead of showing it.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * 3600000L - 1000);
        CJni.wa_DirtyAdGenerating = 0;
        game.cppMsgSendToJava(35);
        host.run(FullScreenAd.LOAD_MILLIS);
        assertEquals(2, AppHost.logged("fff", "Will show ad."));
        assertEquals(4, AppHost.logged("fff", "fetchSong ad loaded"));
    }
}
