// Stand-in for Play Billing's BillingFlowParams (with ProductDetailsParams and SubscriptionUpdateParams) under the obfuscated names the project's lines use.
package com.android.billingclient.api;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.g4_2;

public final class b_2 {
    /** Has a package name. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    public b_3 d;
    /** ProductDetailsParams list. */
    public g4_2 e;
    /** SkuDetails list. */
    public ArrayList f;
    /** Offer personalized. */
    public boolean g;

    /** ProductDetailsParams. */
    public static final class a_2 {
        public final d_2 a;
        /** Offer token. */
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder. */
        public static final class a_3 {
            public d_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams. */
    public static final class b_3 {
        /** Old purchase token. */
        public String a;
        /** Original external transaction id. */
        public String b;
        /** Replacement mode (old). */
        public int c;
        /** Replacement mode. */
        public int d;
    }
}
