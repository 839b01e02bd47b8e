// Stand-in for the Firebase encoders' EncodingException under the obfuscated name the project's lines use.
package ya;

public class b_2 extends RuntimeException {
}
