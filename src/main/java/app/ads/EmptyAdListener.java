/*
 * Overrides only b, with an empty body, so errors passed to it are dropped.
 */
package app.ads;

public final class EmptyAdListener extends z6.c_2 {
    @Override
    public final void b(final z6.k_2 error){
    }
}
