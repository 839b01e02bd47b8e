// Stand-in for Play Billing's plain buy-intent request under the name the project's lines use: the buy intent opens the stand-in store screen, where the flow ends as cancelled by the user.
package billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public final class BuyFallbackTask implements Callable<Bundle> {
    private final a_2 client;
    private final String productId;
    private final String productType;

    public BuyFallbackTask(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        Log.i("BillingClient", "buy " + productId + " (" + productType + ")");
        return BuyFlowTask.buyIntent(client);
    }
}
