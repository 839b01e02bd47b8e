package app.startup;

import kotlin.jvm.functions.Function2;

/**
 * Consent update failure: the splash goes on to the next screen without setting up ads.
 */
public final class ConsentListenerHolder implements y9.c_2.a_2 {
    public final Function2 listener;

    public ConsentListenerHolder(final Function2 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(final y9.e_2 formError) {
        this.listener.invoke(5000L, Boolean.FALSE);
    }
}
