// Stand-in for Firebase Sessions' event encoder holder under the obfuscated name the project's lines use: its encoder writes a value's text.
package nb;

public final class s_2 {
    public static final ab.d_2 a = (value, writer) -> writer.write(String.valueOf(value));

    private s_2() {
    }
}
