/*
 * Stand-in for the IronSource mediation SDK: no ad network here. Rewarded video and offerwall are
 * there once their unit is initialised, an interstitial is ready a moment after it is asked for,
 * and a show plays the ad to the end and closes it.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
