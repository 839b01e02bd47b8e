// Stand-in for Play Billing's BillingClient under the obfuscated name the project's lines use: connects at once, lists the app's products, answers unpaid; no store behind it.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.BillingMetrics;
import billing.QueryParams;

import h3.b_2;
import h3.d_2;

public final class a_2 {
    /**
     * The purchases the store holds for this user: none. Only tests may add some (to try the paid path);
     * nothing in the app or the stand-ins ever does.
     */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** Library version. */
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final BillingMetrics f = new BillingMetrics();
    public final d_2 listener;
    /** Connection state: 0 disconnected, 2 connected. */
    public int a;
    // Features the client supports: subscriptions, extra params, pending purchases, ProductDetails
    // purchases, package-name purchases, multi-item purchases, ProductDetails queries; no alternative billing.
    public boolean i = true;
    public boolean k = true;
    public boolean l = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public boolean s;

    public a_2(Context context, d_2 listener) {
        this.e = context;
        this.listener = listener;
        // the store screen sends back how each purchase flow ended
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                e(new c_2(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE")));
            }
        }, new IntentFilter(ProxyBillingActivity.FLOW_ENDED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // isReady
    public final boolean b() {
        return a == 2;
    }

    // startConnection: set-up finishes OK on the main looper.
    public final void c(b_2 stateListener) {
        c.post(() -> {
            a = 2;
            stateListener.a(new c_2(0, ""));
        });
    }

    // the handler results are answered on
    public final Handler d() {
        return c;
    }

    // a purchase flow that ends without a purchase: reported to the PurchasesUpdatedListener
    public final void e(c_2 result) {
        c.post(() -> listener.a(result, null));
    }

    // the result reported when a request could not be started
    public final c_2 f() {
        return b() ? f_2.k : f_2.j;
    }

    // runs a request; it finishes at once, so the timeout never fires
    public final <T> Future<T> h(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    // queryPurchasesAsync
    public final void a(QueryParams params, h3.c_2 purchasesListener) {
        if (!b()) {
            c.post(() -> purchasesListener.b(f_2.j, new ArrayList<>()));
            return;
        }
        List<Purchase> owned;
        synchronized (ownedPurchases) {
            owned = new ArrayList<>(ownedPurchases);
        }
        c.post(() -> purchasesListener.b(new c_2(0, ""), owned));
    }
}
