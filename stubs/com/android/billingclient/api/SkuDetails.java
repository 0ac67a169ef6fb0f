/*
 * Stand-in for the Play Billing library and the store behind it: no store here. It answers
 * unpaid: a purchase flow ends USER_CANCELED unless a test itself calls BillingClient.setPaying.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }
}
