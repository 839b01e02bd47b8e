// Stand-in for a datatransport supplier interface under the obfuscated name the project's lines use.
package u6;

public interface d_2 {
    Object b();
}
