// Stand-in for datatransport's CCT backend under the obfuscated names the project's lines use: its settings and request/response records (the project's own lines would send; nothing constructs it).
package l6;

import java.net.URL;

public final class b_2 {
    /** Read timeout. */
    public final int g;
    /** Request encoder. */
    public final ab.d_2 a;

    public b_2(int readTimeoutMillis, ab.d_2 encoder) {
        this.g = readTimeoutMillis;
        this.a = encoder;
    }

    /** HttpRequest. */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    /** HttpResponse. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
