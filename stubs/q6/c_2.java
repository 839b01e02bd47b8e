// Stand-in for datatransport's LogEventDropped under the obfuscated names the project's lines use: only its Reason values.
package q6;

public final class c_2 {
    private c_2() {
    }

    /** Reason. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
