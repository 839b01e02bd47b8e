// Stand-in for datatransport's SynchronizationGuard under the obfuscated name the project's lines use.
package v6;

public interface b_2 {
    /** A critical section: runs under the guard. */
    interface a_2 {
        Object c();
    }
}
