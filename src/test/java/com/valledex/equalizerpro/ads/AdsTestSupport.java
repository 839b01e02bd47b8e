package com.valledex.equalizerpro.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.equalizerpro.SplashState;

/** Runs the splash with the remote-config values that the ads read. */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    /** The splash runs with these values fetched from the server, as a user's start brings them. */
    static void remoteConfig(Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            FirebaseRemoteConfig.remoteValues.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        SplashState.runSplash();
        FirebaseRemoteConfig.remoteValues.clear();
        MobileAds.noFill = false;
    }
}
