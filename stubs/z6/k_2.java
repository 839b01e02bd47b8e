// Stand-in for Google Mobile Ads (not served here): LoadAdError under the name the app's lines use.
package z6;

public class k_2 extends a_2 {
    public static final int NO_FILL = 3;

    public k_2(int code, String message) {
        super(code, message);
    }

    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.");
    }
}
