// Stand-in for a Facebook SDK app-events switch under the obfuscated name the project's lines use.
package i5;

public final class t_2 {
    public static final t_2 a = new t_2();
    /** Enabled. */
    public static boolean n;

    private t_2() {
    }
}
