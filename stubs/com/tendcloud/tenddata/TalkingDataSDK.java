/*
 * Small replacement for the TalkingData analytics SDK: its server can't be had here, so each event
 * is one log line under the tag "TalkingData", with its name and data as the code passes them.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {
    private static final String TAG = "TalkingData";

    public static void onEvent(Context context, String eventId, double value, Map<String, Object> data) {
        Log.i(TAG, "onEvent " + eventId + " " + value + " " + data);
    }

    public static void onPay(String profileId, String orderId, int amount, String currencyType,
            String paymentType, String itemId, int itemCount) {
        Log.i(TAG, "onPay " + profileId + " " + orderId + " " + amount + " " + currencyType + " "
                + paymentType + " " + itemId + " " + itemCount);
    }

    /** This device has no OAID. */
    public static String getOAID(Context context) {
        return null;
    }
}
