// Stand-in for Firebase components' Provider under the obfuscated name the project's lines use.
package eb;

public interface b_2 {
    Object get();
}
