// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (with its Builder) under the obfuscated names the project's lines use.
package lb;

public final class k_2 {
    public k_2(a_2 builder) {
    }

    public static final class a_2 {
        public long a;
    }
}
