/*
 * Stand-in for the IronSource mediation SDK: no ad network here. Rewarded video and offerwall are
 * there once their unit is initialised, an interstitial is ready a moment after it is asked for,
 * and a show plays the ad to the end and closes it.
 */
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig config = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {
    }
}
