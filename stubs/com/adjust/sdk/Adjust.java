// Stand-in for the Adjust SDK's Adjust (not served): records and logs what it is given, no network.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static final String TAG = "Adjust";
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> events = new ArrayList<>();
    public static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "onCreate token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void onResume() {
        resumed = true;
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        resumed = false;
        Log.d(TAG, "onPause");
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        events.add(event);
        Log.i(TAG, "trackEvent " + event.eventToken);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue revenue) {
        adRevenues.add(revenue);
        Log.i(TAG, "trackAdRevenue " + revenue.source + " " + revenue.revenue + " " + revenue.currency);
    }
}
