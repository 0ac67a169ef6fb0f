/*
 * Launches the splash activity and checks what it does with the config preferences and timing. A
 * launch adds one to start_times, stamps start_time, opens Game with a fade after 200 ms and
 * finishes itself between 3400 and 3600 ms. It raises the paid flag only when no_ads is 10000. A
 * launch brought to the front finishes at once and counts nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import christmas.solitaire.free.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash: launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final AppHost host = new AppHost();

    @Before
    public void newProcess() {
        // The static paid flag would otherwise carry over from an earlier test.
        washroom_reasonable.wa_PayDataTheunitedstates = false;
    }

    @Test
    public void launchCountsOpensGameAfter200msAndFinishesAfter3500ms() {
        Activity splash = host.launch();
        assertEquals(1, host.config().getInt("start_times", 0));
        assertTrue(host.config().getLong("start_time", 0) > 0);
        assertFalse(washroom_reasonable.wa_PayDataTheunitedstates);

        // Back does not stop the splash: Game still opens, and the splash is still not finishing
        // at 3400 ms.
        splash.onBackPressed();
        host.run(100);
        // At 100 ms only the splash exists; Game starts by 200 ms.
        assertEquals(1, host.activities.size());
        host.run(100);
        assertTrue(host.activities.get(1) instanceof Game);
        assertEquals(R.anim.animation_fade, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

        // 200 + 3200 = 3400 ms, when the splash is not yet finishing; by 3600 ms it is.
        host.run(3200);
        assertFalse(splash.isFinishing());
        host.run(200);
        assertTrue(splash.isFinishing());

        host.launch();
        // After the second launch wa_StartTimes is 1, while the stored count reaches 2.
        assertEquals(1, washroom_reasonable.wa_StartTimes);
        assertEquals(2, host.config().getInt("start_times", 0));
    }

    @Test
    public void paidFlagComesBackOnlyFromNoAds10000() {
        // 9999 leaves the flag down and 10000 raises it, so the check sits exactly between them.
        host.config().edit().putInt("no_ads", 9999).commit();
        host.launch();
        assertFalse(washroom_reasonable.wa_PayDataTheunitedstates);

        host.config().edit().putInt("no_ads", 10000).commit();
        host.launch();
        assertTrue(washroom_reasonable.wa_PayDataTheunitedstates);
    }

    @Test
    public void broughtToFrontFinishesAtOnce() {
        Intent intent = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT the splash finishes during setup, does not raise
        // start_times, and starts no Game within 300 ms.
        Activity splash = host.start(intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(splash.isFinishing());
        assertEquals(0, host.config().getInt("start_times", 0));
        host.run(300);
        assertEquals(1, host.activities.size());
    }
}
