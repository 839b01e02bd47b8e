// Stand-in for datatransport's Encoding under the obfuscated name the project's lines use.
package k6;

public final class b_2 {
    public b_2(String name) {
    }
}
