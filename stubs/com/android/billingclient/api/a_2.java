// Stand-in for Play Billing's BillingClient under the obfuscated name the project's lines use: connects at once, lists the app's products, answers unpaid; no store behind it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.b_2;
import h3.d_2;

public final class a_2 {
    public final Context e;
    public final d_2 listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Connected (0 disconnected, 2 connected). */
    public int a;

    public a_2(Context context, d_2 listener) {
        this.e = context;
        this.listener = listener;
    }

    // isReady
    public final boolean b() {
        return a == 2;
    }

    // startConnection: set-up finishes OK on the main looper.
    public final void c(b_2 stateListener) {
        handler.post(() -> {
            a = 2;
            stateListener.a(new c_2(0, ""));
        });
    }
}
