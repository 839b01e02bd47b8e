// Stand-in for Play Billing's internal log and bundle helper under the obfuscated name the project's lines use.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class u_2 {
    private u_2() {
    }

    // the response code in a service bundle
    public static int a(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    // the debug message in a service bundle
    public static String c(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
