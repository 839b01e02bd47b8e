// Stand-in for a Facebook SDK app-events manager under the obfuscated name the project's lines use: enabling only logs.
package p5;

import android.util.Log;

public final class c_2 {
    public static final c_2 a_5 = new c_2();
    /** Enabled. */
    public static boolean b;

    private c_2() {
    }

    // starts the manager
    public void a() {
        Log.d("FacebookSDK", "app events manager enabled");
    }
}
