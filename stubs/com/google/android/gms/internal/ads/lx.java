// Stand-in for Google Mobile Ads (not served here): the wrapper that carries a native ad to its loaded-listener.
package com.google.android.gms.internal.ads;

public final class lx {
    private final n7.b_2.c_2 listener;

    public lx(n7.b_2.c_2 listener) {
        this.listener = listener;
    }

    public void b(kx nativeAd) {
        listener.a(nativeAd);
    }
}
