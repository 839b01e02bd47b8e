// Stand-in for Play Billing's ProxyBillingActivity (not served): the store screen a buy intent opens. There is no store to pay, so it reports the flow as cancelled by the user (unpaid) and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    /** How a purchase flow ended, sent to this app's billing clients. */
    static final String FLOW_ENDED = "billing.stand-in.PURCHASE_FLOW_ENDED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(new Intent(FLOW_ENDED).setPackage(getPackageName()).putExtra("RESPONSE_CODE", 1)
                .putExtra("DEBUG_MESSAGE", "The user closed the store screen without paying."));
        finish();
    }
}
