// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException under the obfuscated name the project's lines use.
package lb;

public class g_2 extends Exception {
    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
