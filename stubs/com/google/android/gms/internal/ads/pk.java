// Stand-in for Google Mobile Ads (not served here): the SDK's settings, under the name the app's lines use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pk {
    // Initialize on a background thread: off here.
    public static final fk N8 = new fk(Boolean.FALSE);

    private pk() {
    }

    public static void a(Context context) {
    }
}
