// Stand-in for Google UMP consent (not served here): ConsentRequestParameters and its Builder under the names the app's lines use.
package y9;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
