// Stand-in for Play Billing's request-timeout answer under the name the project's lines use: the app's listener gets the timeout result.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

public final class TimeoutFallback implements Runnable {
    private final h3.a_2 listener;

    public TimeoutFallback(a_2 client, int kind, h3.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.handleBillingResult(f_2.k);
    }
}
