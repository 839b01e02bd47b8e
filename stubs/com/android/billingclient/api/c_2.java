// Stand-in for Play Billing's BillingResult under the obfuscated name the project's lines use.
package com.android.billingclient.api;

public final class c_2 extends BillingResult {
    public c_2() {
    }

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
