// Stand-in for Google Mobile Ads (not served here): the client registry and its settings reader, under the names the app's lines use.
package g7;

import com.google.android.gms.internal.ads.fk;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final a_2 c = new a_2();

    public static final class a_2 {
        public Object a(fk setting) {
            return setting.d();
        }
    }
}
