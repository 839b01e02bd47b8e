// Stand-in for Google Mobile Ads (not served here): the SDK's background executors, under the name the app's lines use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class r30 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();

    private r30() {
    }
}
