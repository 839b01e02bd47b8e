// Stand-in for a Firebase Remote Config success step under the obfuscated name the project's lines use: activates the fetched values.
package t3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import s8.h_2;
import s8.i_2;

public final class a_2 implements h_2 {
    public final Object target;

    public a_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public i_2 f(Object result) {
        return ((FirebaseRemoteConfig) target).activate();
    }
}
