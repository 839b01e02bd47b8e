package com.valledex.equalizerpro.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Sets the remote-config values and the Ads_Open switch that the ads read. */
final class AdsTestSupport {
    private AdsTestSupport() {
    }

    static void remoteConfig(Object... keysAndValues) throws JSONException {
        JSONObject configs = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            configs.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        lb.f_2.b().e.d(new mb.g_2(configs, new Date(), new JSONArray(), new JSONObject(), 0L));
        MobileAds.noFill = false;
    }

    /** Written once the process start's billing check has answered, which would set the switch again. */
    static void adsEnabled(Context context, boolean enabled) {
        shadowOf(Looper.getMainLooper()).idle();
        context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit().putBoolean("is_enable_ads", enabled).commit();
    }
}
