// Stand-in for Google Mobile Ads (not served here): AdValue under the name the app's lines use.
package z6;

public class g_2 {
    public final String a;
    public final long b;

    public g_2(String currencyCode, long valueMicros) {
        this.a = currencyCode;
        this.b = valueMicros;
    }
}
