// Stand-in for Play Billing's request-timeout answer under the name the project's lines use: the app's listener gets the timeout result.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class TimeoutFallback implements Runnable {
    private final a_2 client;
    private final int kind;
    private final Object listener;

    public TimeoutFallback(a_2 client, int kind, Object listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        a_2.answer(listener, "handleBillingResult", f_2.k);
    }
}
