// Stand-in for Play Billing's table of fixed billing results under the obfuscated name the project's lines use.
package com.android.billingclient.api;

public final class f_2 {
    private f_2() {
    }

    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(5, "Pending purchases are not enabled.");
    public static final c_2 f = new c_2(-2, "Client does not support extra params.");
    public static final c_2 g = new c_2(5, "Invalid purchase token.");
    public static final c_2 j = new c_2(-1, "Service connection is disconnected.");
    public static final c_2 k = new c_2(-3, "Timeout communicating with service.");
    public static final c_2 l = new c_2(-2, "Client does not support subscriptions.");
    public static final c_2 m = new c_2(-2, "Client does not support multi-item purchases.");
    public static final c_2 n = new c_2(-2, "Client does not support ProductDetails.");
    public static final c_2 o = new c_2(-2, "Client does not support ProductDetails.");
}
