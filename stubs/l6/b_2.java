// Stand-in for datatransport's CCT backend under the obfuscated names the project's lines use: its settings and request/response records (the project's own lines would send; nothing constructs it).
package l6;

import java.net.URL;

public final class b_2 {
    /** Read timeout. */
    public int g;
    /** Request encoder. */
    public ab.d_2 a;

    /** HttpRequest. */
    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    /** HttpResponse. */
    public static final class b_3 {
        public b_3(int code, URL redirect, long nextRequestMillis) {
        }
    }
}
