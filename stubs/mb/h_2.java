// Stand-in for Firebase Remote Config's fetch step under the obfuscated name the project's lines use: the fetched values are FirebaseRemoteConfig.remoteValues, no network.
package mb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import s8.a_2;
import s8.i_2;
import s8.l_2;

public final class h_2 implements a_2 {
    private final b_2 handler;

    public h_2(b_2 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
    }

    @Override
    public Object g(i_2 cachedTask) throws JSONException {
        g_2 container = new g_2(new JSONObject(new HashMap<>(FirebaseRemoteConfig.remoteValues)), new Date(), new JSONArray(), new JSONObject(), 0L);
        handler.e.d(container);
        handler.g.a.edit().putLong("last_fetch_time_in_millis", container.fetchTime.getTime()).apply();
        return l_2.e(new b_2.a_2(0, container));
    }
}
