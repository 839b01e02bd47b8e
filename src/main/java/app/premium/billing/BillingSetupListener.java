/*
 * Responds to the billing client's setup callbacks for the premium screen. After a successful
 * result, a builds a product-details request for one subscription and checks that its product list
 * is non-empty and holds only one product type. It then hands the request to the activity's
 * billing client, with a PriceListener on the same activity as the callback. Each path where the
 * query cannot start reports to that PriceListener with an empty list. b passes a new listener for
 * the same activity back to the client's c method, so this flow can run again.
 */
package app.premium.billing;

import com.android.billingclient.api.f_2;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;

import h3.j_2;
import h3.p_2;
import h3.q;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import pa.c0_2;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements h3.b_2 {
    public final PremiumActivity activity;

    public BillingSetupListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a zero response code goes on to the query; any other result is dropped here, with
        // no retry and no price update.
        if (billingResult.a == 0) {
            int i = PremiumActivity.NONE;
            PremiumActivity premiumActivity = activity;
            premiumActivity.getClass();
            // Exactly one product is requested: id "equalizer_pro" with type "subs".
            com.android.billingclient.api.e_2.b_2[] products = new com.android.billingclient.api.e_2.b_2[1];
            com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
            productBuilder.a = "equalizer_pro";
            productBuilder.b = "subs";
            products[0] = new com.android.billingclient.api.e_2.b_2(productBuilder);
            c0_2 productList = new c0_2<>(Arrays.asList(products));
            com.android.billingclient.api.e_2.a_2 paramsBuilder = new com.android.billingclient.api.e_2.a_2();
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Product types are collected while skipping "play_pass_subs"; more than one distinct
            // type rejects the request, so adding, for example, an "inapp" product next to this
            // "subs" one would throw below.
            HashSet productTypes = new HashSet<>();
            for (com.android.billingclient.api.e_2.b_2 product : (c0_2<com.android.billingclient.api.e_2.b_2>) productList) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.a = g4_2.t(productList);
            com.android.billingclient.api.e_2 params = new com.android.billingclient.api.e_2(paramsBuilder);
            com.android.billingclient.api.a_2 billingClient = premiumActivity.billingClient;
            // With billingClient never set, this throws before any request is sent.
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            PriceListener priceListener = new PriceListener(premiumActivity);
            // The three fallbacks each log an entry and call applyPrices with an empty list. That
            // clears any cached product details and posts no prices. They cover a client that is
            // not ready, billingClient.p being false, and h returning null.
            if (!billingClient.b()) {
                j_2 logger = billingClient.f;
                com.android.billingclient.api.c_2 notReadyResult = f_2.j;
                logger.c(com.google.android.gms.internal.ads.e_2.h(2, 7, notReadyResult));
                priceListener.applyPrices(notReadyResult, new ArrayList<>());
            } else if (!billingClient.p) {
                u_2.e("BillingClient", "Querying product details is not supported.");
                j_2 logger = billingClient.f;
                com.android.billingclient.api.c_2 unsupportedResult = f_2.o;
                logger.c(com.google.android.gms.internal.ads.e_2.h(20, 7, unsupportedResult));
                priceListener.applyPrices(unsupportedResult, new ArrayList<>());
            } else if (billingClient.h(new p_2(billingClient, params, priceListener), 30000L, new q(billingClient, 0, priceListener), billingClient.d()) == null) {
                com.android.billingclient.api.c_2 failedResult = billingClient.f();
                billingClient.f.c(com.google.android.gms.internal.ads.e_2.h(25, 7, failedResult));
                priceListener.applyPrices(failedResult, new ArrayList<>());
            }
        }
    }

    @Override
    public final void b() {
        int i = PremiumActivity.NONE;
        PremiumActivity premiumActivity = activity;
        com.android.billingclient.api.a_2 billingClient = premiumActivity.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // A fresh listener is used rather than this one, but it wraps the same activity, so a
        // later setup success still queries prices for that screen.
        billingClient.c(new BillingSetupListener(premiumActivity));
    }
}
