// Stand-in for Play Billing's buy-intent request under the name the project's lines use: the buy intent opens the stand-in store screen, where the flow ends as cancelled by the user.
package billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class BuyFlowTask implements Callable<Bundle> {
    private final a_2 client;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public BuyFlowTask(a_2 client, int requestCode, String productId, String productType, b_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        Log.i("BillingClient", "buy " + productId + " (" + productType + ") " + extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST"));
        return buyIntent(client);
    }

    static Bundle buyIntent(a_2 client) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, new Intent(client.e, ProxyBillingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
