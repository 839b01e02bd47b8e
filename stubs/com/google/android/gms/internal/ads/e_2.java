// Stand-in for Play Billing's internal metric builder under the obfuscated name the project's lines use (it sits in the Mobile Ads package there).
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.c_2;

public final class e_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    private e_2(int reason, int operation, c_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = result.a;
        this.debugMessage = result.b;
    }

    // a failed request's metric
    public static e_2 h(int reason, int operation, c_2 result) {
        return new e_2(reason, operation, result);
    }

    @Override
    public String toString() {
        return "reason=" + reason + " operation=" + operation + " response=" + responseCode + " " + debugMessage;
    }
}
