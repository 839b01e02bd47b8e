// Stand-in for Google Mobile Ads (not served here): the SDK's logger, under the name the app's lines use.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class z30 {
    private static final String TAG = "Ads";

    private z30() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
