// Stand-in for Play Billing's internal metrics logger under the name the project's lines use: logs each metric, sends nothing.
package billing;

import android.util.Log;

public final class BillingMetrics implements h3.j_2 {
    public void log(Object metric) {
        Log.d("BillingClient", "metric " + metric);
    }

    @Override
    public void c(Object metric) {
        log(metric);
    }
}
