// Stand-in for two merged Play-services runnables under the obfuscated name the project's lines use: a billing query's timeout answer, and a Mobile Ads set-up run on another thread.
package h3;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;

public final class q implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    // a billing request's timeout: the listener gets the timeout result and no products
    public q(Object client, int kind, Object listener) {
        this.kind = kind;
        this.target = client;
        this.argument = listener;
    }

    // Mobile Ads set-up of target (its d(Context)) for the given context
    public q(Object mobileAdsSettings, Object context) {
        this.kind = -1;
        this.target = mobileAdsSettings;
        this.argument = context;
    }

    @Override
    public void run() {
        if (kind == -1) {
            a_2.answer(target, "d", argument);
        } else {
            a_2.answer(argument, "applyPrices", f_2.k, new ArrayList<>());
        }
    }
}
