// Stand-in for Google Mobile Ads (not served here): the mediation adapter creator (no adapters here), under the name the app's lines use.
package com.google.android.gms.internal.ads;

public final class iu {
}
