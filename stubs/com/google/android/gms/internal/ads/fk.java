// Stand-in for Google Mobile Ads (not served here): one SDK setting with its value, under the name the app's lines use.
package com.google.android.gms.internal.ads;

public final class fk {
    private final Object value;

    public fk(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
