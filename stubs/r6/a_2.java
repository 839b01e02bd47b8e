// Stand-in for datatransport's Logging under the obfuscated name the project's lines use.
package r6;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    // the log tag for a name
    public static String c(String name) {
        return "TRuntime." + name;
    }

    public static void b(String name, String message, Throwable error) {
        Log.e(c(name), message, error);
    }

    public static void a(String name, String format, Object arg) {
        Log.d(c(name), String.format(format, arg));
    }
}
