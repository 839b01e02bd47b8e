// Stand-in for datatransport's SynchronizationException under the obfuscated name the project's lines use.
package v6;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
