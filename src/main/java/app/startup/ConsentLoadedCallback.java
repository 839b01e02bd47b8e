package app.startup;

import l8.h1_2;

import kotlin.jvm.functions.Function2;

public final class ConsentLoadedCallback implements y9.b_2 {
    public final y9.c_2 consentInformation;
    public final Function2 onLoaded;

    public ConsentLoadedCallback(final y9.c_2 consentInformation, final Function2 onLoaded) {
        this.consentInformation = consentInformation;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void a() {
        final y9.c_2 consentInformation = this.consentInformation;
        final Function2 onCheckValue = this.onLoaded;
        // Calls invoke with 5000 and TRUE only when the consent check returns true. Otherwise the
        // callback does nothing.
        if (((h1_2) consentInformation).a()) {
            onCheckValue.invoke(5000L, Boolean.TRUE);
        }
    }
}
