// Stand-in for Play Billing's ProductDetails (with its offer and pricing classes) under the obfuscated names the project's lines use, read from the product's JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type. */
    public final String d;
    /** Details token. */
    public final String f;
    /** Serialized doc id. */
    public final String g;
    /** Subscription offers. */
    public final List<d_3> h;
    private final a_2 oneTimeOffer;

    public d_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializeDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new d_3(offers.getJSONObject(i)));
            }
        } else {
            h = null;
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime != null ? new a_2(oneTime) : null;
    }

    // getOneTimePurchaseOfferDetails
    public final a_2 a() {
        return oneTimeOffer;
    }

    /** OneTimePurchaseOfferDetails. */
    public static final class a_2 {
        /** Offer token. */
        public final String a;

        /**
         * Keeps only the offer token; Play Billing's class also gives formatted price, price in
         * micros and currency code.
         */
        a_2(JSONObject json) {
            this.a = json.optString("offerIdToken");
        }
    }

    /** PricingPhase. */
    public static final class b_2 {
        /** Formatted price. */
        public final String a;

        /**
         * Keeps only the formatted price; Play Billing's PricingPhase also gives price in micros,
         * currency and billing period.
         */
        b_2(JSONObject json) {
            this.a = json.optString("formattedPrice");
        }
    }

    /** PricingPhases. */
    public static final class c_2 {
        public final List<b_2> a = new ArrayList<>();

        c_2(JSONArray phases) throws JSONException {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                a.add(new b_2(phases.getJSONObject(i)));
            }
        }
    }

    /** SubscriptionOfferDetails. */
    public static final class d_3 {
        /** Base plan id. */
        public final String a;
        /** Offer token. */
        public final String b;
        public final c_2 c;

        d_3(JSONObject json) throws JSONException {
            this.a = json.optString("basePlanId");
            this.b = json.optString("offerIdToken");
            this.c = new c_2(json.optJSONArray("pricingPhases"));
        }
    }
}
