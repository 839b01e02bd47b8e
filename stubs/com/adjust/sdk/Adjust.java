// Stand-in for the Adjust SDK's Adjust (not served): logs what it is given, no network.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        Log.i(TAG, "onCreate token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    /**
     * Only logs here; in the Adjust SDK, onResume and onPause mark where a session starts and
     * ends.
     */
    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent " + event.eventToken);
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
        Log.i(TAG, "trackAdRevenue " + revenue.source + " " + revenue.revenue + " " + revenue.currency);
    }
}
