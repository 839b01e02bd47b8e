// Stand-in for Google Mobile Ads (not served here): MobileAds.
package com.google.android.gms.ads;

import z6.o_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a(o_2 configuration) {
    }
}
