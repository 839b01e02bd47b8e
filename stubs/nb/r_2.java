// Stand-in for a Firebase Sessions event under the obfuscated name the project's lines use.
package nb;

public final class r_2 {
}
