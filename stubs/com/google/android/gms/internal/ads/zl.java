// Stand-in for Google Mobile Ads (not served here): the SDK's initialization switches, under the name the app's lines use.
package com.google.android.gms.internal.ads;

public final class zl {
    public static final fk a = new fk(Boolean.FALSE);
    public static final fk b = new fk(Boolean.FALSE);

    private zl() {
    }
}
