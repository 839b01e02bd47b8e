package billing;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import h3.b_2;

/**
 * Billing connection started by the Application at process start. It leaves the "Ads_Open"
 * preferences as they are: only an acknowledged purchase turns ads off.
 */
public final class BillingStateListener implements b_2 {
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
        Log.d("BillingStateListener", "Billing setup finished: " + billingResult);
    }

    @Override
    public void b() {
        Log.d("BillingStateListener", "Billing service disconnected");
    }
}
