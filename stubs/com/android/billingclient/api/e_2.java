// Stand-in for Play Billing's QueryProductDetailsParams (with Product and their builders) under the obfuscated names the project's lines use.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.g4_2;

public final class e_2 {
    /** Product list. */
    public final g4_2 a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder. */
    public static final class a_2 {
        public g4_2 a;
    }

    /** Product. */
    public static final class b_2 {
        /** Product id. */
        public final String a;
        /** Product type. */
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder. */
        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
