// Stand-in: Google Play services' argument checks under the name the project's lines use (not served).
package checks;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
