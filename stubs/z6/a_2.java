// Stand-in for Google Mobile Ads (not served here): AdError under the name the app's lines use.
package z6;

public class a_2 {
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + DOMAIN + "\" }";
    }
}
