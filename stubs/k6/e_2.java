// Stand-in for a datatransport function interface under the obfuscated name the project's lines use.
package k6;

public interface e_2 {
    Object apply(Object input);
}
