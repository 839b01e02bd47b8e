// Stand-in for Google Mobile Ads (not served here): MobileAds, plus the no-fill switch that tests may set.
package com.google.android.gms.ads;

import z6.o_2;

public final class MobileAds {
    // When true, every ad load ends in a no-fill error instead of local content.
    public static boolean noFill;

    private static o_2 requestConfiguration;

    private MobileAds() {
    }

    public static void a(o_2 configuration) {
        requestConfiguration = configuration;
    }
}
