// Stand-in for Google Mobile Ads (not served here): the MobileAds settings manager, under the name the app's lines use.
package g7;

import android.content.Context;

public final class s2 {
    private static s2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public f1_2 f;

    public static synchronized s2 b() {
        if (instance == null) {
            instance = new s2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new f1_2();
        }
    }

    public void d(Context context) {
        a(context);
        f.initialize();
    }
}
