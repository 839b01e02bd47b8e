// Stand-in for Firebase Remote Config's ConfigContainer (not served): one set of config values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class ConfigContainer {
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
