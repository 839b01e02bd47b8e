// Stand-in for Play Billing's PurchasesResponseListener under the obfuscated name the project's lines use.
package h3;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface c_2 {
    // onQueryPurchasesResponse
    void b(BillingResult billingResult, List list);
}
