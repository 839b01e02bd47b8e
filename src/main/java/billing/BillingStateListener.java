package billing;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import java.util.List;

import h3.b_2;

/**
 * Billing connection the Application starts at process start: once connected, it checks the
 * subscriptions the store holds and keeps "Ads_Open"/"is_enable_ads" and the pro flag in line with
 * them, so ads stay on unless a subscription is purchased and acknowledged.
 */
public final class BillingStateListener implements b_2, h3.c_2 {
    public final a_2 billingClient;
    public final Context context;
    public final Application application;

    public BillingStateListener(a_2 billingClient, Context context, Application application) {
        this.billingClient = billingClient;
        this.context = context;
        this.application = application;
    }

    @Override
    public void a(c_2 billingResult) {
        if (billingResult.a != 0) {
            Log.d("BillingStateListener", "Billing setup failed: " + billingResult);
            return;
        }
        QueryParams.Builder builder = new QueryParams.Builder();
        builder.productType = "subs";
        billingClient.a(new QueryParams(builder), this);
    }

    @Override
    public void b() {
        Log.d("BillingStateListener", "Billing service disconnected");
    }

    @Override
    public void b(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        boolean paid = false;
        for (Object item : list) {
            Purchase purchase = (Purchase) item;
            // A purchase is completed unless its state is 4 (pending).
            if (purchase.c.optInt("purchaseState", 1) != 4 && purchase.c.optBoolean("acknowledged", true)) {
                paid = true;
            }
        }
        context.getSharedPreferences("Ads_Open", 0).edit().putBoolean("is_enable_ads", !paid).apply();
        context.getSharedPreferences("app_shared_preference", 0).edit().putBoolean("prefs_premium_key", paid).apply();
    }
}
