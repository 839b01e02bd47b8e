// Stand-in for Play Billing's BillingResult (not served).
package com.android.billingclient.api;

public class BillingResult {
    /** Response code. */
    public int a;
    /** Debug message. */
    public String b;

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "code " + a + " (" + b + ")";
    }
}
