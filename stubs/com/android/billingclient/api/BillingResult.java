/*
 * Stand-in for the Play Billing library and the store behind it: no store here. It answers
 * unpaid: a purchase flow ends USER_CANCELED unless a test itself calls BillingClient.setPaying.
 */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return "";
    }
}
