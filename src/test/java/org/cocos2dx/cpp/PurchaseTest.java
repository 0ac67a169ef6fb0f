/*
 * Buys items through command 55 and Game.buyItem against the billing stub, whose store declines
 * unless setPaying(true) is called. A paid purchase reaches the game and the TalkingData log, sets
 * no_ads to 10000 in the config preferences and raises
 * washroom_reasonable.wa_PayDataTheunitedstates. Interstitials then stay off, including after a
 * new launch of the splash.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying an item. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final AppHost host = new AppHost();
    private Game game;

    @Before
    public void startGame() {
        // The store's paying switch and the paid flag are static and outlive a single test, so
        // both are reset before each one.
        BillingClient.setPaying(false);
        washroom_reasonable.wa_PayDataTheunitedstates = false;
        game = host.startGame();
    }

    @Test
    public void unpaidStoreSellsNothing() {
        AppHost.command(game, 55);
        // purchasedItem holds 5 even though the store declined, so it records the item asked for
        // rather than one bought.
        assertEquals(5, BillingActivity.purchasedItem);
        assertEquals(0, AppHost.logged("game", "notifyItemBought"));
        assertEquals(0, AppHost.logged("TalkingData", "onPay"));
        assertEquals(0, host.config().getInt("no_ads", 0));
        assertFalse(washroom_reasonable.wa_PayDataTheunitedstates);
    }

    @Test
    public void paidPurchaseReachesTheGameAndEndsInterstitialsForGood() {
        BillingClient.setPaying(true);
        AppHost.command(game, 55);
        assertEquals(1, AppHost.logged("game", "notifyItemBought 5"));
        assertEquals(1, AppHost.logged("TalkingData", "onPay user order5 1 USD google play coin5 1"));
        // 10000 is the exact value that SplashTest shows raising the flag again at launch.
        assertEquals(10000, host.config().getInt("no_ads", 0));
        assertTrue(washroom_reasonable.wa_PayDataTheunitedstates);

        // With the flag up, command 3 logs neither show_in_ad nor notifyShowOurBigAd.
        AppHost.command(game, 3);
        assertEquals(0, AppHost.logged("TalkingData", "show_in_ad"));
        assertEquals(0, AppHost.logged("game", "notifyShowOurBigAd"));

        // Of command 109 and the two buyItem calls, exactly one purchase reaches the game, as item
        // 59.
        AppHost.command(game, 109);
        game.buyItem(0);
        game.buyItem(60);
        assertEquals(1, AppHost.logged("game", "notifyItemBought 59"));
        assertEquals(2, AppHost.logged("game", "notifyItemBought"));

        // A new process starts with the flag down; the splash raises it again.
        washroom_reasonable.wa_PayDataTheunitedstates = false;
        host.launch();
        assertTrue(washroom_reasonable.wa_PayDataTheunitedstates);
    }
}
