package app.startup;

import qc.p_2;

/**
 * Only stores the listener; nothing here calls it.
 */
public final class ConsentListenerHolder implements y9.c_2.a_2 {
    public final p_2 listener;

    public ConsentListenerHolder(final p_2 listener) {
        this.listener = listener;
    }
}
