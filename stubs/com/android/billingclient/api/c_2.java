// Stand-in for Play Billing's BillingResult under the obfuscated name the project's lines use.
package com.android.billingclient.api;

public final class c_2 {
    /** Response code. */
    public int a;
    /** Debug message. */
    public String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
