// Stand-in for Google Mobile Ads (not served here): a native ad's image (the icon), under the name the app's lines use.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class jx {
    public final Drawable b;

    public jx(Drawable drawable) {
        this.b = drawable;
    }
}
