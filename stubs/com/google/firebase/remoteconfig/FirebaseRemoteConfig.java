// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): values come from the defaults the app sets and, after a fetch and activate, from remoteValues; no network.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import s8.i_2;

public class FirebaseRemoteConfig {
    /** What a fetch brings (nothing unless a test puts values here); an activate makes them current. */
    public static final Map<String, String> remoteValues = new HashMap<>();

    private static lb.f_2 instance;

    public final Context a;
    public final Executor c;
    /** Fetched values. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    /** Activated values. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    /** Defaults. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final b_2 g;
    public final ConfigCacheClient activatedConfigsCache = e;
    public FirebaseABTesting firebaseAbt;

    protected FirebaseRemoteConfig(Context context) {
        a = context;
        Handler main = new Handler(Looper.getMainLooper());
        c = main::post;
        g = new b_2(context, c, d);
    }

    /** One instance per application (a new application, as in a new process, starts with no values). */
    public static synchronized lb.f_2 getInstance() {
        Context application = currentApplication();
        if (instance == null || instance.a != application) {
            instance = new lb.f_2(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            // The library takes its instance from the default FirebaseApp; this stub keys it on
            // the process's current application, found by reflection.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }

    private String value(String key) {
        // The first cache that holds the key decides, activated before defaults. So an activated
        // value that is not a boolean or a number gives false or 0 here, where the library falls
        // back to the default.
        for (ConfigCacheClient cache : new ConfigCacheClient[] {e, f}) {
            JSONObject configs = cache.configs();
            if (configs != null && configs.has(key)) {
                return configs.optString(key);
            }
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && v.trim().toLowerCase(java.util.Locale.ROOT).matches("1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        String v = value(key);
        if (v == null) {
            return 0L;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    /** Makes the fetched values current. */
    public i_2<Boolean> activate() {
        i_2 fetched = d.b();
        i_2 activated = e.b();
        return s8.l_2.g(fetched, activated).h(c, new lb.e_2((lb.f_2) this, fetched, activated));
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, experiment.getString(k));
            }
            maps.add(map);
        }
        return maps;
    }
}
