// Stand-in for Google Mobile Ads (not served here): AdLoader under its public name (the same as z6.d_2).
package com.google.android.gms.ads;

import android.content.Context;

import adclient.AdLoaderDelegate;

public class AdLoader extends z6.d_2 {
    AdLoader(AdLoaderDelegate delegate) {
        super(delegate);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public static class Builder extends z6.d_2.a_2 {
        public final AdLoaderDelegate delegate;

        public Builder(Context context, String adUnitId) {
            this(new AdLoaderDelegate(context, adUnitId));
        }

        private Builder(AdLoaderDelegate delegate) {
            super(delegate);
            this.delegate = delegate;
        }

        public Builder withAdListener(z6.c_2 listener) {
            b(listener);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(delegate);
        }
    }
}
