// Stand-in for Firebase Crashlytics' Logger under the obfuscated name the project's lines use.
package ac;

import android.util.Log;

public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }

    public void g(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void k(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
