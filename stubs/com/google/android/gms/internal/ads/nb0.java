// Stand-in for an SDK-merged class (not served here): the analytics event logger that AnalyticsObserver builds, under the name the app's lines use.
package com.google.android.gms.internal.ads;

public final class nb0 {
    public nb0(int kind, Object connector) {
    }
}
