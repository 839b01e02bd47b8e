// Stand-in for Play Billing's acknowledge request under the name the project's lines use: acknowledges only a purchase the store holds, answering the app's listener on the main looper.
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import org.json.JSONException;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    private final a_2 client;
    private final AcknowledgeParams params;
    private final h3.a_2 listener;

    public AcknowledgeTask(a_2 client, AcknowledgeParams params, h3.a_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        c_2 result = new c_2(8, "The store holds no purchase with this token.");
        synchronized (a_2.ownedPurchases) {
            for (Purchase purchase : a_2.ownedPurchases) {
                String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (token.equals(params.purchaseToken)) {
                    purchase.c.put("acknowledged", true);
                    result = new c_2(0, "");
                }
            }
        }
        c_2 answer = result;
        client.c.post(() -> listener.handleBillingResult(answer));
        return null;
    }
}
