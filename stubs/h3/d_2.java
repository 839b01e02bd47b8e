// Stand-in for Play Billing's PurchasesUpdatedListener under the obfuscated name the project's lines use.
package h3;

import com.android.billingclient.api.c_2;

import java.util.List;

public interface d_2 {
    // onPurchasesUpdated
    void a(c_2 billingResult, List list);
}
