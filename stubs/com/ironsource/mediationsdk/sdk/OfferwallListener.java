/*
 * Stand-in for the IronSource mediation SDK: no ad network here. Rewarded video and offerwall are
 * there once their unit is initialised, an interstitial is ready a moment after it is asked for,
 * and a show plays the ad to the end and closes it.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onGetOfferwallCreditsFailed(IronSourceError error);

    void onOfferwallOpened();

    void onOfferwallShowFailed(IronSourceError error);

    void onOfferwallClosed();

    void onOfferwallAvailable(boolean available);
}
