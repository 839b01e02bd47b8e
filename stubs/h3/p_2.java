// Stand-in for Play Billing's product-details query under the obfuscated name the project's lines use: lists the products asked for that the app sells, with their prices; no store behind it.
package h3;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Void> {
    /** The app's product: the subscription and its base plans, as the app's price and purchase code names them. */
    static final String[][] PLANS = {
            {"equalizer-weekly-cost", "$1.99"},
            {"equalizer-monthly-cost", "$4.99"},
            {"equalizer-yearly-cost", "$29.99"},
    };
    static final String PRODUCT_ID = "equalizer_pro";
    static final String PRODUCT_TYPE = "subs";

    private final a_2 client;
    private final e_2 params;
    private final h3.e_2 listener;

    public p_2(a_2 client, e_2 params, h3.e_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        ArrayList<d_2> found = new ArrayList<>();
        for (Object o : params.a) {
            e_2.b_2 product = (e_2.b_2) o;
            if (PRODUCT_ID.equals(product.a) && PRODUCT_TYPE.equals(product.b)) {
                found.add(new d_2(productJson(client.e.getPackageName())));
            }
        }
        client.c.post(() -> listener.applyPrices(new c_2(0, ""), found));
        return null;
    }

    static String productJson(String packageName) throws JSONException {
        JSONArray offers = new JSONArray();
        for (String[] plan : PLANS) {
            JSONObject phase = new JSONObject().put("formattedPrice", plan[1]);
            offers.put(new JSONObject()
                    .put("basePlanId", plan[0])
                    .put("offerIdToken", PRODUCT_ID + ":" + plan[0])
                    .put("pricingPhases", new JSONArray().put(phase)));
        }
        return new JSONObject()
                .put("productId", PRODUCT_ID)
                .put("type", PRODUCT_TYPE)
                .put("packageName", packageName)
                .put("skuDetailsToken", "details:" + PRODUCT_ID)
                .put("subscriptionOfferDetails", offers)
                .toString();
    }
}
