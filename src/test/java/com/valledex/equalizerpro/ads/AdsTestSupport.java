package com.valledex.equalizerpro.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Sets the remote-config values and the Ads_Open switch the ads read. */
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

    static void adsEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit().putBoolean("is_enable_ads", enabled).commit();
    }
}
