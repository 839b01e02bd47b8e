// Stand-in for Firebase Remote Config's ConfigContainer under the obfuscated name the project's lines use.
package mb;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class g_2 extends ConfigContainer {
    /** Fetch time given to defaults. */
    public static final Date g = new Date(0L);

    public g_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws JSONException {
        super(configs, fetchTime, abtExperiments, personalization, templateVersion);
    }
}
