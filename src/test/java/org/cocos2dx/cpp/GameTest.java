/*
 * Drives Game through AppHost. It checks the order of Game's start on its tick counter: the splash
 * image covers the GL view until tick 4, Cocos2dxHelper gets the activity at tick 3, and status
 * reports begin at tick 5. It then sends command codes through cppMsgSendToJava and checks the
 * intents or logs they produce. Last, it calls Game's static and instance entry points directly.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Game's start and tick loop, its commands, and calls from the game. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Commands 0 and 30 both open this store page.
     */
    private static final String MARKET = "market://details?id=christmas.solitaire.free.games";

    private final AppHost host = new AppHost();

    @Test
    public void splashImageLiesOverTheGameUntilTick4AndTheGameHearsFromTick5() {
        // startGame runs 300 ms, which is long enough for the splash to open Game at 200 ms.
        Game game = host.startGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // The GL view is the content's first child and the splash image its last.
        View splashImage = content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, splashImage.getVisibility());
        assertSame(game, CJni.wa_Server);
        assertNotNull(game.getSystemService(NotificationManager.class).getNotificationChannel("Christmas Solitaire"));

        host.tickTo(game, 2);
        // At tick 2 Cocos2dxHelper still has no activity; Game is set there at tick 3.
        assertNull(Cocos2dxHelper.getActivity());
        host.tickTo(game, 3);
        assertSame(game, Cocos2dxHelper.getActivity());
        assertEquals(View.VISIBLE, splashImage.getVisibility());
        host.tickTo(game, 4);
        assertEquals(View.GONE, splashImage.getVisibility());
        assertEquals(0, AppHost.logged("game", "sendVideoStatus"));

        // Video and offerwall statuses start reaching the game only from tick 5.
        host.tickTo(game, 5);
        assertEquals(1, AppHost.logged("fff", "loadCreate"));
        assertEquals(1, AppHost.logged("game", "sendVideoStatus 1"));
        assertEquals(1, AppHost.logged("game", "sendOfferwallStatus 1"));
        host.tickTo(game, 10);
        assertEquals(2, AppHost.logged("game", "sendVideoStatus 1"));
        host.tickTo(game, 11);
        assertEquals(3, AppHost.logged("game", "sendOfferwallStatus 1"));
    }

    @Test
    public void storeShareAndExitCommands() {
        Game game = host.startGame();
        for (int code : new int[] {0, 30}) {
            AppHost.command(game, code);
            Intent store = shadowOf(game).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(MARKET, store.getDataString());
        }

        AppHost.command(game, 1);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Play Christmas Solitaire with me", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I am playing this solitaire game, try it too: Christmas Solitaire \n "
                + "https://play.google.com/store/apps/details?id=christmas.solitaire.free.games",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Both commands are queued before a single idle, so they run together. Code 7 logs "show
        // more" and code 2 finishes Game.
        game.cppMsgSendToJava(7);
        game.cppMsgSendToJava(2);
        AppHost.idle();
        assertEquals(1, AppHost.logged("fff", "show more"));
        assertTrue(game.isFinishing());
        // In Robolectric, finishing only raises the flag, so Game's controller at index 1 is
        // driven to destroy here. After that, 3 s of looper time adds no tick.
        host.controllers.get(1).pause().stop().destroy();
        int tick = game.count;
        host.run(3000);
        assertEquals(tick, game.count);
    }

    @Test
    public void callsFromTheGame() {
        Game game = host.startGame();
        Game.notifyUniqueItem(7);
        Game.UrlGameRvalueCoins(30);
        assertEquals(1, AppHost.logged("game", "notifyItemBought 7"));
        assertEquals(1, AppHost.logged("game", "notifyOfferwallCoinsGot 30"));

        game.openCompileApp("com.example.other");
        assertEquals("market://details?id=com.example.other",
                shadowOf(game).getNextStartedActivity().getDataString());

        // xhdpi sets the density to 2.0.
        RuntimeEnvironment.setQualifiers("xhdpi");
        // 47 px / 2.0 = 23.5, which comes out as 24, so the result is rounded half up rather than
        // truncated.
        assertEquals(24, Game.Yourself(game, 47));

        Game.sendStatistics("level_up");
        step_linker.show(game, "hello");
        game.CakeNativeMid();
        assertEquals(1, AppHost.logged("fff", "sendStatisticslevel_up"));
        assertEquals(1, AppHost.logged("TToast", "toast msg: hello"));
        assertEquals(1, AppHost.logged("fff", "hideNative"));
    }
}
