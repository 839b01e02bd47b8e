// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the obfuscated name the project's lines use.
package lb;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class f_2 extends FirebaseRemoteConfig {
    public f_2(Context context) {
        super(context);
    }

    // getInstance
    public static f_2 b() {
        return getInstance();
    }

    // getBoolean
    public final boolean a(String key) {
        return getBoolean(key);
    }

    // getLong
    public final long c(String key) {
        return getLong(key);
    }
}
