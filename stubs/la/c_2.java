// Stand-in for Firebase Crashlytics' blocking event logger under the obfuscated name the project's lines use.
package la;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public c_2(Object logger, TimeUnit unit) {
    }
}
