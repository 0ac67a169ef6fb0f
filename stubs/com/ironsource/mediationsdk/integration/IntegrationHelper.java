/*
 * Stand-in for the IronSource mediation SDK: no ad network here. Rewarded video and offerwall are
 * there once their unit is initialised, an interstitial is ready a moment after it is asked for,
 * and a show plays the ad to the end and closes it.
 */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IronSource", "validateIntegration: stand-in, no adapters to check");
    }
}
