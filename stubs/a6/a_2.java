// Stand-in for the Facebook SDK's crash shield under the obfuscated name the project's lines use: no class is ever disabled; errors are logged.
package a6;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    // the class is disabled after a crash
    public static boolean b(Class<?> owner) {
        return false;
    }

    // handles an error thrown in the class
    public static void a(Class<?> owner, Throwable error) {
        Log.w("FacebookSDK", "error in " + owner.getName(), error);
    }
}
