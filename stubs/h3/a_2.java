// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under the obfuscated name the project's lines use.
package h3;

import com.android.billingclient.api.BillingResult;

public interface a_2 {
    // onAcknowledgePurchaseResponse
    void handleBillingResult(BillingResult billingResult);
}
