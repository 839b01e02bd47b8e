// Stand-in for Google Mobile Ads (not served here): MobileAds.
package com.google.android.gms.ads;

import z6.o_2;

public final class MobileAds {
    private static o_2 requestConfiguration;

    private MobileAds() {
    }

    public static void a(o_2 configuration) {
        requestConfiguration = configuration;
    }
}
