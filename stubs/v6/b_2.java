// Stand-in for datatransport's SynchronizationGuard under the obfuscated names the project's lines use: only its CriticalSection interface is named.
package v6;

public final class b_2 {
    private b_2() {
    }

    /** CriticalSection. */
    public interface a_2 {
        Object c();
    }
}
