/*
 * Yields a value of any type built by the given Supplier's create.
 */
package app.provider;

public interface ResultProvider {

    <T> T get(Supplier<T> supplier);

    interface Supplier<T> {
        T create();
    }
}
