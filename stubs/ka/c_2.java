// Stand-in for Firebase Crashlytics' native component holder under the obfuscated name the project's lines use.
package ka;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
