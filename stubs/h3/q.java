// Stand-in for two merged Play-services runnables under the obfuscated name the project's lines use: a billing query's timeout answer, and a Mobile Ads set-up run on another thread.
package h3;

import android.content.Context;

import com.android.billingclient.api.f_2;

import java.util.ArrayList;

public final class q implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    // a billing request's timeout: the listener gets the timeout result and no products
    public q(Object client, int kind, e_2 listener) {
        this.kind = kind;
        this.target = client;
        this.argument = listener;
    }

    // Mobile Ads set-up for the given context
    public q(g7.s2 mobileAdsSettings, Context context) {
        this.kind = -1;
        this.target = mobileAdsSettings;
        this.argument = context;
    }

    @Override
    public void run() {
        if (kind == -1) {
            ((g7.s2) target).d((Context) argument);
        } else {
            ((e_2) argument).applyPrices(f_2.k, new ArrayList<>());
        }
    }
}
