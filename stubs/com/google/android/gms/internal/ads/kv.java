// Stand-in for an SDK-internal helper (not served here): string concatenation, under the name the app's lines use.
package com.google.android.gms.internal.ads;

public final class kv {
    private kv() {
    }

    public static String c(String first, String second) {
        return first + second;
    }
}
