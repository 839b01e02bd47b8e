// Stand-in for Google Mobile Ads (not served here): AdLoader and its Builder under the names the app's lines use.
package z6;

import android.content.Context;

import g7.g0_2;

public class d_2 {
    public final g0_2 c;

    protected d_2(g0_2 client) {
        this.c = client;
    }

    public void a(e_2 request) {
        c.load(request);
    }

    public static class a_2 {
        public final g0_2 b;

        public a_2(Context context, String adUnitId) {
            this(new g0_2(context, adUnitId));
        }

        protected a_2(g0_2 client) {
            this.b = client;
        }

        public a_2 b(c_2 listener) {
            return this;
        }

        public d_2 a() {
            return new d_2(b);
        }
    }
}
