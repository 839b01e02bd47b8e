package app.startup;

import l8.h1_2;

import qc.p_2;

public final class ConsentLoadedCallback implements y9.b_2 {
    public final y9.c_2 consentInformation;
    public final p_2 onLoaded;

    public ConsentLoadedCallback(final y9.c_2 consentInformation, final p_2 onLoaded) {
        this.consentInformation = consentInformation;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void a() {
        final y9.c_2 consentInformation = this.consentInformation;
        final p_2 onCheckValue = this.onLoaded;
        // Calls l with 5000 and TRUE only when the consent check returns true. Otherwise the
        // callback does nothing.
        if (((h1_2) consentInformation).a()) {
            onCheckValue.l(5000L, Boolean.TRUE);
        }
    }
}
