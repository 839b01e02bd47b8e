// Stand-in for Play Billing's table of fixed billing results under the obfuscated name the project's lines use.
package com.android.billingclient.api;

public final class f_2 {
    private f_2() {
    }

    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(5, "This client does not take pending purchases.");
    public static final c_2 f = new c_2(-2, "This client cannot send extra buy parameters.");
    public static final c_2 g = new c_2(5, "The purchase token is empty.");
    public static final c_2 j = new c_2(-1, "Not connected to the store.");
    public static final c_2 k = new c_2(-3, "The store did not answer in time.");
    public static final c_2 l = new c_2(-2, "This client cannot buy subscriptions.");
    public static final c_2 m = new c_2(-2, "This client cannot buy several items at once.");
    public static final c_2 n = new c_2(-2, "This client cannot use product details.");
    public static final c_2 o = new c_2(-2, "This client cannot use product details.");
}
