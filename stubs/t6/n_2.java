// Stand-in for datatransport's uploader under the obfuscated name the project's lines use: only its metrics store is read.
package t6;

public final class n_2 {
    public Store i;

    public interface Store {
        // resets the client metrics
        void c();
    }
}
