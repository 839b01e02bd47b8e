// Stand-in for Firebase Remote Config's ConfigFetchHandler under the obfuscated name the project's lines use: a fetch answers remoteValues at once, no network.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    /** Default minimum fetch interval, in seconds. */
    public static final long i = 43200L;

    public final Executor c;
    /** Fetched values. */
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();

    public b_2(Context context, Executor executor, ConfigCacheClient fetched) {
        this.c = executor;
        this.e = fetched;
        this.g = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", 0));
    }

    /** FetchResponse. */
    public static final class a_2 {
        public a_2(int status, mb.g_2 container) {
        }
    }
}
