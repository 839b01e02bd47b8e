// Stand-in for Firebase components' Deferred under the obfuscated names the project's lines use: only its handler interface is named.
package eb;

public final class a_2 {
    private a_2() {
    }

    /** DeferredHandler. */
    public interface a_3 {
        void b(b_2 provider);
    }
}
