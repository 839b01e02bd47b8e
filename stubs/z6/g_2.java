// Stand-in for Google Mobile Ads (not served here): AdValue under the name the app's lines use.
package z6;

public class g_2 {
    public String a;
    public long b;
}
