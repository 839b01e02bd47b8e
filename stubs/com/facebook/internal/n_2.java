// Stand-in for the Facebook SDK's app gatekeepers manager under the obfuscated name the project's lines use: no server, so no gatekeepers are fetched; it logs what it is given.
package com.facebook.internal;

import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class n_2 {
    /** A load is in progress. */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    /** When gatekeepers were last stored. */
    public static long e;
    public static final Map<String, JSONObject> gateKeepers = new HashMap<>();

    private n_2() {
    }

    // fetches the gatekeepers: there is no server, so none
    public static JSONObject a() {
        return new JSONObject();
    }

    // keeps an application's gatekeepers
    public static synchronized void d(String applicationId, JSONObject values) {
        gateKeepers.put(applicationId, values);
        Log.d("FacebookSDK", "gatekeepers for " + applicationId + ": " + values);
    }

    // tells waiting callers that loading finished
    public static void e() {
        Log.d("FacebookSDK", "gatekeepers loaded");
    }
}
