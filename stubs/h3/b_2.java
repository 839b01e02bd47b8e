// Stand-in for Play Billing's BillingClientStateListener under the obfuscated name the project's lines use.
package h3;

import com.android.billingclient.api.c_2;

public interface b_2 {
    // onBillingSetupFinished
    void a(c_2 billingResult);

    // onBillingServiceDisconnected
    void b();
}
