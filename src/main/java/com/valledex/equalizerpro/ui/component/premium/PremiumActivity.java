/*
 * Subscription purchase screen offering weekly, monthly and yearly plans. The constructor only
 * sets up a lazily inflated view binding and a lazily created PremiumViewModel; onCreate styles
 * the three plan cards, preselects yearly through tagPlanId and finally creates billingClient,
 * which every billing path reads and which throws if used before onCreate assigns it. Price and
 * discount values from the view model are written straight into the plan cards, and a loading flag
 * either shows the progress bar or shows a check-internet toast. Each productDetails emission
 * builds purchase parameters for the entry matching tagPlanId, checks them against billingClient's
 * flags and, if the buy request returns code 0, starts ProxyBillingActivity with the returned
 * PendingIntent. onResume resets the loading state and queries subscription purchases, and
 * acknowledgePurchase submits an AcknowledgeTask for a purchase's token, reporting every failure
 * to a DelegatingCallback.
 */
package com.valledex.equalizerpro.ui.component.premium;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.f_2;
import com.valledex.equalizerpro.R;
import com.google.android.gms.internal.play_billing.g4_2;
import com.google.android.gms.internal.play_billing.u_2;

import app.premium.billing.BillingSetupListener;
import premium.PremiumViewModel;
import app.premium.billing.PurchasesUpdateListener;

import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.BillingMetrics;
import billing.BuyFallbackTask;
import billing.BuyFlowTask;
import billing.QueryParams;
import billing.TimeoutFallback;

import ads.ToastHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import databinding.ActivityPremiumBinding;
import app.databinding.PurchaseItemBinding;

import org.json.JSONObject;

import androidx.core.view.WindowCompat;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dordavo.ui.AnalyticsObserver;
import app.dordavo.ui.CallbackObserver;
import app.dordavo.ui.CrashlyticsObserver;
import app.dordavo.ui.PremiumCallbackObserver;

import app.homenew.ClickListenerDispatcher;
import app.homenew.DordaVoObserver;
import app.homenew.ObserverForwarderC;
import app.homenew.ObserverForwarderD;
import app.homenew.PurchaseObserver;

import app.ui.DelegatingCallback;
import app.ui.LocaleActivity;

import app.ui2.ClickHandler;
import app.ui2.PlanSelectClickListener;
import app.ui2.PremiumClickListener;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class PremiumActivity extends LocaleActivity {

    public static final int NONE = 0;

    /**
     * Created on first getValue() from this activity's own ViewModelStore, default factory and
     * creation extras, so repeated reads return the same PremiumViewModel while the store holds
     * it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the ActivityPremiumBinding built by BindingInflater; always read it through
     * getBinding() so the inflation happens exactly once.
     */
    public final Lazy binding;

    /**
     * Assigned only in onCreate; every reader below checks it and throws
     * UninitializedPropertyAccessException when it is still null, so no billing call may run
     * before onCreate.
     */
    public com.android.billingclient.api.a_2 billingClient;

    /**
     * Id of the plan to buy, compared with the a field of each entry in productDetails.h; onCreate
     * sets it to the yearly id before any click listener is attached.
     */
    public String tagPlanId;

    /**
     * Only builds lazy holders: neither the view model nor the layout is created here, because the
     * three providers and BindingInflater keep a reference to this activity and read its store,
     * factory, extras and layout inflater only when first accessed.
     */
    public PremiumActivity() {

        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(this);

        this.viewModel = new ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(PremiumViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                new CreationExtrasProvider(this)
        );

        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Inflates with no parent and attachToRoot false; the root is attached later when
                // initViews passes it to setContentView.
                View inflate = getLayoutInflater().inflate(R.layout.activity_premium, null, false);

                // i always holds the id currently being checked, so when a lookup returns null the
                // exception below names exactly that view; for example a missing ivBack leaves i
                // at R.id.ivBack and the message ends with its resource name.
                int i = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                if (guideline != null) {
                    i = R.id.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                    if (imageView != null) {
                        i = R.id.includeWeekly;
                        View includeWeekly = ViewBindings.findChildViewById(inflate, R.id.includeWeekly);
                        if (includeWeekly != null) {
                            // The three plan cards reuse one included layout, and each include is
                            // bound separately to its own PurchaseItemBinding.
                            PurchaseItemBinding bindWeekly = PurchaseItemBinding.bind(includeWeekly);
                            i = R.id.includeYearly;
                            View includeYearlyView = ViewBindings.findChildViewById(inflate, R.id.includeYearly);
                            if (includeYearlyView != null) {
                                PurchaseItemBinding bindYearly = PurchaseItemBinding.bind(includeYearlyView);
                                i = R.id.includedMonthly;
                                View includedMonthly = ViewBindings.findChildViewById(inflate, R.id.includedMonthly);
                                if (includedMonthly != null) {
                                    PurchaseItemBinding bindMonthly = PurchaseItemBinding.bind(includedMonthly);
                                    i = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                    if (ivBack != null) {
                                        i = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                        if (progressBar != null) {
                                            i = R.id.tvMessage;
                                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                                            if (tvMessage != null) {
                                                i = R.id.tvSubscription;
                                                TextView tvSubscription = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubscription);
                                                if (tvSubscription != null) {
                                                    i = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        // guideline, tvMessage and tvTitle must be present
                                                        // but are not passed into the binding; the root must
                                                        // be a ConstraintLayout or this cast throws
                                                        // ClassCastException.
                                                        return new ActivityPremiumBinding((ConstraintLayout) inflate, imageView, bindWeekly, bindYearly, bindMonthly, ivBack, progressBar, tvSubscription);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // i into a readable resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            }
        }
        // LazyKt.lazy uses synchronized initialization by default, so the layout is inflated once,
        // on the first getBinding() call, and the same binding is shared afterwards.
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Calling getBinding() here inflates the layout if nothing has read it yet, then makes its
     * root the activity's content view.
     */
    @Override
    public final void initViews() {
        // Set content view from binding root
        setContentView(getBinding().root);
    }

    @Override
    public final void initObservers() {
        // Resolves the ViewModelLazy once; every observer registered below attaches to this single
        // instance with the activity passed as owner.
        final PremiumViewModel viewModelInstance = (PremiumViewModel) viewModel.getValue();

        // productDetails observer: builds the billing flow params for the selected plan and launches the purchase flow
        final class ProductDetailsHandler extends Lambda implements Function1 {
            ProductDetailsHandler() {
                super(1);
            }

            /**
             * Runs on each productDetails emission: picks the entry matching tagPlanId, builds a
             * one-item purchase parameter set, runs billingClient's checks in a fixed order and,
             * if all pass and the buy request returns code 0, starts ProxyBillingActivity. Every
             * failing check logs a result through billingClient.f, passes it to billingClient.e
             * and leaves through break launchFlow.
             */
            @Override
            public Object invoke(Object obj) {
                com.android.billingclient.api.d_2 productDetails = (com.android.billingclient.api.d_2) obj;
                // Throws on a null emission, so a null value never reaches the purchase logic.
                Intrinsics.checkNotNullExpressionValue(productDetails, "it");

                // When productDetails.h is null the whole launch is skipped and nothing is
                // reported to billingClient.
                List<com.android.billingclient.api.d_2.d_3> productDetailsList = productDetails.h;
                // Labelled block: every break launchFlow below leaves it and falls through to
                // return Unit.INSTANCE, ending this emission's handling.
                launchFlow:
                if (productDetailsList != null) {
                    // index stays 0 when no entry matches, so the first entry is the fallback;
                    // with several matches the last one wins. An empty list leaves index at 0 and
                    // the get(index) below throws IndexOutOfBoundsException.
                    int index = 0;
                    int size = productDetailsList.size();
                    for (int i = 0; i < size; i++) {
                        String productDetailsId = productDetailsList.get(i).a;
                        String planId = PremiumActivity.this.tagPlanId;
                        // tagPlanId is read inside the loop, so a null value throws only when the
                        // list has at least one entry.
                        if (planId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagPlanId");
                            throw null;
                        } else if (Intrinsics.areEqual(productDetailsId, planId)) {
                            index = i;
                        }
                    }

                    // Exactly one parameter entry is built, for the selected plan, so every
                    // multi-item check below sees a list of size one.
                    com.android.billingclient.api.b_2.a_2[] paramsArray = new com.android.billingclient.api.b_2.a_2[1];
                    com.android.billingclient.api.b_2.a_2.a_3 paramsBuilder = new com.android.billingclient.api.b_2.a_2.a_3();
                    paramsBuilder.a = productDetails;
                    if (productDetails.a() != null) {
                        productDetails.a().getClass();
                        paramsBuilder.b = productDetails.a().a;
                    }
                    // paramsBuilder.b, required below as the offerToken, ends up as the b field of
                    // the entry at index, for example the entry whose id equals tagPlanId.
                    paramsBuilder.b = productDetailsList.get(index).b;
                    if (paramsBuilder.a == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (paramsBuilder.b == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    paramsArray[0] = new com.android.billingclient.api.b_2.a_2(paramsBuilder);
                    List paramsCollection = Arrays.asList(paramsArray);

                    // Copies into a mutable list for the validation loops; notEmpty is reused when
                    // result.a is computed.
                    ArrayList paramsList = new ArrayList(paramsCollection);
                    boolean notEmpty = !paramsList.isEmpty();
                    if (!notEmpty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    com.android.billingclient.api.b_2.a_2 firstParams = (com.android.billingclient.api.b_2.a_2) paramsList.get(0);

                    // Validates every entry: none may be null, and entries after the first must
                    // share its product type unless they are play_pass_subs; with the single entry
                    // built above only the null check runs.
                    for (int i2 = 0; i2 < paramsList.size(); i2++) {
                        com.android.billingclient.api.b_2.a_2 params = (com.android.billingclient.api.b_2.a_2) paramsList.get(i2);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (i2 != 0) {
                            com.android.billingclient.api.d_2 productDetails2 = params.a;
                            if (!productDetails2.d.equals(firstParams.a.d) && !productDetails2.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    // Every entry must carry the first entry's packageName from its JSON unless
                    // either side is play_pass_subs; the first entry is compared with itself and
                    // always passes.
                    String packageName = firstParams.a.b.optString("packageName");
                    Iterator paramsIterator = paramsList.iterator();
                    while (paramsIterator.hasNext()) {
                        com.android.billingclient.api.b_2.a_2 otherParams = (com.android.billingclient.api.b_2.a_2) paramsIterator.next();
                        if (!firstParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageName.equals(otherParams.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }

                    com.android.billingclient.api.b_2 result = new com.android.billingclient.api.b_2();
                    result.a = notEmpty && !((com.android.billingclient.api.b_2.a_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                    result.b = null;
                    result.c = null;
                    // Both arguments are null and TextUtils.isEmpty(null) returns true, so
                    // oldPurchaseInfo is 0 and hasExternalTransactionId is false; the exclusivity
                    // check below cannot throw with these inputs.
                    int oldPurchaseInfo = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (oldPurchaseInfo != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    com.android.billingclient.api.b_2.b_3 updateParams = new com.android.billingclient.api.b_2.b_3();
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.d = 0;
                    updateParams.b = null;
                    result.d = updateParams;
                    result.f = new ArrayList();
                    result.g = false;
                    result.e = g4_2.t(paramsList);

                    // Read at emission time rather than at registration, so billingClient only has
                    // to be set by the time productDetails first emits.
                    com.android.billingclient.api.a_2 billingClient = PremiumActivity.this.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // First gate: when billingClient.b() is false, f_2.j is logged and passed to
                    // billingClient.e, and no buy request is made.
                    if (!billingClient.b()) {
                        BillingMetrics billingMetrics = billingClient.f;
                        com.android.billingclient.api.c_2 notReadyResult = f_2.j;
                        billingMetrics.log(com.google.android.gms.internal.ads.e_2.h(2, 2, notReadyResult));
                        billingClient.e(notReadyResult);
                    } else {
                        com.android.billingclient.api.c_2 billingResult;
                        // result.f was set to an empty list above, so skuDetailsList is empty,
                        // skuDetails is null and none of the throw null branches that need
                        // SkuDetails run in this flow.
                        ArrayList skuDetailsList = new ArrayList();
                        skuDetailsList.addAll(result.f);
                        g4_2 productParamsList = result.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails skuDetails = skuIterator.hasNext() ? (SkuDetails) skuIterator.next() : null;
                        Iterator productParamsIterator = productParamsList.iterator();
                        // productParamsList holds the one entry built above, so firstProductParams
                        // is that entry and its id (a.c) and type (a.d) drive the rest of the
                        // flow.
                        com.android.billingclient.api.b_2.a_2 firstProductParams = productParamsIterator.hasNext() ? (com.android.billingclient.api.b_2.a_2) productParamsIterator.next() : null;
                        if (skuDetails != null) {
                            throw null;
                        }
                        String productId = firstProductParams.a.c;
                        String productType = firstProductParams.a.d;
                        // The checks below run in this order and the first one that fails is
                        // reported: a subs product with billingClient.i false, extra params with k
                        // false, more than one SkuDetails with o false, then ProductDetails
                        // entries with p false.
                        if (productType.equals("subs") && !billingClient.i) {
                            u_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            BillingMetrics billingMetrics2 = billingClient.f;
                            billingResult = f_2.l;
                            billingMetrics2.log(com.google.android.gms.internal.ads.e_2.h(9, 2, billingResult));
                            billingClient.e(billingResult);
                        } else {
                            // With the defaults set above (b, c and d.b null, d.c and d.d zero, g
                            // false), hasExtraParams equals result.a; for example a first entry
                            // whose JSON has a packageName makes it true, so billingClient.k must
                            // be true to continue.
                            boolean hasExtraParams = (result.b == null && result.c == null && result.d.b == null && result.d.c == 0 && result.d.d == 0 && !result.a && !result.g) ? false : true;
                            if (hasExtraParams && !billingClient.k) {
                                u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingMetrics billingMetrics3 = billingClient.f;
                                billingResult = f_2.f;
                                billingMetrics3.log(com.google.android.gms.internal.ads.e_2.h(18, 2, billingResult));
                                billingClient.e(billingResult);
                            } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                                u_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingMetrics billingMetrics4 = billingClient.f;
                                billingResult = f_2.m;
                                billingMetrics4.log(com.google.android.gms.internal.ads.e_2.h(19, 2, billingResult));
                                billingClient.e(billingResult);
                            } else if (!productParamsList.isEmpty() && !billingClient.p) {
                                u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingMetrics billingMetrics5 = billingClient.f;
                                billingResult = f_2.o;
                                billingMetrics5.log(com.google.android.gms.internal.ads.e_2.h(20, 2, billingResult));
                                billingClient.e(billingResult);
                            } else {
                                Future future;
                                // With billingClient.k set, a detailed Bundle is built for
                                // BuyFlowTask; otherwise BuyFallbackTask receives only the product
                                // id and type.
                                if (billingClient.k) {
                                    boolean enablePendingPurchases = billingClient.l;
                                    boolean enableAlternativeBilling = billingClient.s;
                                    // Optional keys are added only when their source is non-empty
                                    // or non-zero; with the defaults in result the proration,
                                    // account, profile, replacement and transaction keys are all
                                    // skipped, and playBillingLibraryVersion from billingClient.b
                                    // is always present.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", billingClient.b);
                                    com.android.billingclient.api.b_2.b_3 subscriptionUpdate = result.d;
                                    // A non-zero d takes precedence over c for prorationMode; both
                                    // are 0 here, so the key is omitted.
                                    if (subscriptionUpdate.d != 0) {
                                        bundle.putInt("prorationMode", subscriptionUpdate.d);
                                    } else if (subscriptionUpdate.c != 0) {
                                        bundle.putInt("prorationMode", subscriptionUpdate.c);
                                    }
                                    if (!TextUtils.isEmpty(result.b)) {
                                        bundle.putString("accountId", result.b);
                                    }
                                    if (!TextUtils.isEmpty(result.c)) {
                                        bundle.putString("obfuscatedProfileId", result.c);
                                    }
                                    if (result.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(result.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", result.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(result.d.b)) {
                                        bundle.putString("originalExternalTransactionId", result.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // The enablePendingPurchases and enableAlternativeBilling keys
                                    // mirror billingClient.l and billingClient.s and are written
                                    // only when true.
                                    if (enablePendingPurchases) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (enableAlternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }

                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();

                                        Iterator skuTokenIterator = skuDetailsList.iterator();
                                        if (skuTokenIterator.hasNext()) {
                                            ((SkuDetails) skuTokenIterator.next()).getClass();
                                            throw null;
                                        }

                                        if (!skuTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> skuIds = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> skuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            for (int k = 1; k < skuDetailsList.size(); k++) {
                                                ((SkuDetails) skuDetailsList.get(k)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", skuIds);
                                            bundle.putStringArrayList("additionalSkuTypes", skuTypes);
                                        }
                                    } else {
                                        // This branch always runs in this flow because
                                        // skuDetailsList is empty. Initial capacities use size() -
                                        // 1; the list was checked non-empty when paramsList was
                                        // built, so the value is never negative and is 0 for the
                                        // single plan.
                                        ArrayList<String> skuTypes2 = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuIds2 = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();

                                        // For each entry, a non-empty product.f goes to
                                        // skuDetailsTokens, every entry's b goes to the
                                        // offer-token list, a non-empty product.g goes to the
                                        // doc-id list, and only entries after the first add their
                                        // id and type to the additional lists, which therefore
                                        // stay empty for one plan and are not written.
                                        for (int j3 = 0; j3 < productParamsList.size(); j3++) {
                                            com.android.billingclient.api.b_2.a_2 productParams = (com.android.billingclient.api.b_2.a_2) productParamsList.get(j3);
                                            com.android.billingclient.api.d_2 product = productParams.a;
                                            String id = product.f;
                                            if (!id.isEmpty()) {
                                                detailsTokens.add(id);
                                            }
                                            offerTokens.add(productParams.b);
                                            String docId = product.g;
                                            if (!TextUtils.isEmpty(docId)) {
                                                serializedDocIds.add(docId);
                                            }
                                            if (j3 > 0) {
                                                skuIds2.add(((com.android.billingclient.api.b_2.a_2) productParamsList.get(j3)).a.c);
                                                skuTypes2.add(((com.android.billingclient.api.b_2.a_2) productParamsList.get(j3)).a.d);
                                            }
                                        }
                                        // Written unconditionally, so the check after this block
                                        // depends only on billingClient.m.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!skuIds2.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", skuIds2);
                                            bundle.putStringArrayList("additionalSkuTypes", skuTypes2);
                                        }

                                    }
                                    // Because SKU_OFFER_ID_TOKEN_LIST is always present in this
                                    // flow, a false billingClient.m ends the launch with f_2.n
                                    // before any request is sent.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                        BillingMetrics billingMetrics6 = billingClient.f;
                                        billingResult = f_2.n;
                                        billingMetrics6.log(com.google.android.gms.internal.ads.e_2.h(21, 2, billingResult));
                                        billingClient.e(billingResult);
                                        break launchFlow;
                                    }
                                    if (skuDetails != null) {
                                        throw null;
                                    }
                                    boolean hasPackageName = false;
                                    // hasPackageName is true when the first entry's JSON has a
                                    // non-empty packageName, the same condition that set result.a,
                                    // and it later decides whether request code 15 is possible.
                                    if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
                                        hasPackageName = true;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }

                                    // The proxy keys come from this activity's own launching
                                    // intent: only a non-empty PROXY_PACKAGE extra adds them, and
                                    // a package the package manager cannot find is written as
                                    // package not found instead of stopping the launch.
                                    Intent intent = PremiumActivity.this.getIntent();
                                    if (intent == null) {
                                        u_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Request code priority: 17 when billingClient.p is set and
                                    // there are ProductDetails entries, else 15 when n is set and
                                    // a package name was added, else 9 when l is set, else 6.
                                    // Reaching here means p is true and the list is non-empty, so
                                    // in this flow the code is 17.
                                    int requestCode = 6;
                                    if (billingClient.p && !productParamsList.isEmpty()) {
                                        requestCode = 17;
                                    } else if (billingClient.n && hasPackageName) {
                                        requestCode = 15;
                                    } else if (billingClient.l) {
                                        requestCode = 9;
                                    }
                                    // billingClient.h receives the task, a 5000 ms value, no
                                    // fallback and billingClient.c; the Future it returns is
                                    // awaited below with the same 5000 ms limit.
                                    BuyFlowTask buyFlowTask = new BuyFlowTask(billingClient, requestCode, productId, productType, result, bundle);
                                    long timeoutMillis = 5000;
                                    future = billingClient.h(buyFlowTask, timeoutMillis, null, billingClient.c);
                                } else {
                                    future = billingClient.h(new BuyFallbackTask(billingClient, productId, productType, 0), 5000L, null, billingClient.c);
                                }
                                // Blocks this handler's thread for up to 5000 ms while waiting for
                                // the buy Bundle.
                                try {
                                    long millis = 5000;
                                    Bundle buyBundle = (Bundle) future.get(millis, TimeUnit.MILLISECONDS);
                                    // Any response code other than 0 read from the Bundle is
                                    // wrapped with its debug message into a new c_2, logged and
                                    // passed to billingClient.e, and no activity is started.
                                    int responseCode = u_2.a(buyBundle, "BillingClient");
                                    String debugMessage = u_2.c(buyBundle, "BillingClient");
                                    if (responseCode != 0) {

                                        u_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);

                                        com.android.billingclient.api.c_2 errorResult = new com.android.billingclient.api.c_2();
                                        errorResult.a = responseCode;
                                        errorResult.b = debugMessage;
                                        billingClient.f.log(com.google.android.gms.internal.ads.e_2.h(3, 2, errorResult));
                                        billingClient.e(errorResult);
                                        break launchFlow;
                                    }
                                    // On code 0 the BUY_INTENT PendingIntent from the Bundle is
                                    // forwarded as an extra to ProxyBillingActivity, which this
                                    // activity then starts.
                                    Intent buyIntent = new Intent(PremiumActivity.this, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    PremiumActivity.this.startActivity(buyIntent);
                                } catch (TimeoutException | CancellationException timeoutException) {
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                    BillingMetrics billingMetrics7 = billingClient.f;
                                    com.android.billingclient.api.c_2 timeoutResult = f_2.k;
                                    billingMetrics7.log(com.google.android.gms.internal.ads.e_2.h(4, 2, timeoutResult));
                                    billingClient.e(timeoutResult);
                                    break launchFlow;
                                } catch (Exception exception) {
                                    u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                    BillingMetrics billingMetrics8 = billingClient.f;
                                    com.android.billingclient.api.c_2 exceptionResult = f_2.j;
                                    billingMetrics8.log(com.google.android.gms.internal.ads.e_2.h(5, 2, exceptionResult));
                                    billingClient.e(exceptionResult);
                                    break launchFlow;
                                }

                                billingResult = f_2.a;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            }
        }
        // Each new productDetails value therefore starts a purchase attempt for whatever tagPlanId
        // holds at that moment.
        viewModelInstance.productDetails.observe(this, new ObserverForwarderC(new ProductDetailsHandler(), 3));

        // weeklyPrice observer
        final class WeeklyPriceUpdater extends Lambda implements Function1 {
            WeeklyPriceUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String weeklyPrice = (String) obj;
                // Writes the emitted text unchanged into the weekly card's cost view, which
                // onCreate struck through.
                getBinding().includeWeekly.tvCost.setText(weeklyPrice);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.weeklyPrice.observe(this, new ObserverForwarderD(new WeeklyPriceUpdater(), 3));

        // weeklyDiscount observer
        final class WeeklyDiscountUpdater extends Lambda implements Function1 {
            WeeklyDiscountUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String weeklyPriceDiscount = (String) obj;
                // The weekly discount text is shown as received, with no formatting here.
                getBinding().includeWeekly.tvDiscount.setText(weeklyPriceDiscount);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.weeklyDiscount.observe(this, new AnalyticsObserver(5, new WeeklyDiscountUpdater()));

        // monthlyPrice observer
        final class MonthlyPriceUpdater extends Lambda implements Function1 {
            MonthlyPriceUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String monthlyPrice = (String) obj;
                // Writes the monthly price into the monthly card's struck-through cost view.
                getBinding().includedMonthly.tvCost.setText(monthlyPrice);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.monthlyPrice.observe(this, new CallbackObserver(new MonthlyPriceUpdater(), 4));

        // monthlyDiscount observer
        final class MonthlyDiscountUpdater extends Lambda implements Function1 {
            MonthlyDiscountUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String monthlyPriceDiscount = (String) obj;
                // The monthly discount text is shown as received.
                getBinding().includedMonthly.tvDiscount.setText(monthlyPriceDiscount);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.monthlyDiscount.observe(this, new CrashlyticsObserver(3, new MonthlyDiscountUpdater()));

        // yearlyPrice observer
        final class YearlyPriceUpdater extends Lambda implements Function1 {
            YearlyPriceUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String yearlyPrice = (String) obj;
                // Writes the yearly price into the yearly card's struck-through cost view.
                getBinding().includeYearly.tvCost.setText(yearlyPrice);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.yearlyPrice.observe(this, new PremiumCallbackObserver(new YearlyPriceUpdater(), 2));

        // yearlyDiscount observer
        final class YearlyDiscountUpdater extends Lambda implements Function1 {
            YearlyDiscountUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                String yearlyPriceDiscount = (String) obj;
                // The yearly discount text is shown as received.
                getBinding().includeYearly.tvDiscount.setText(yearlyPriceDiscount);
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.yearlyDiscount.observe(this, new DordaVoObserver(1, new YearlyDiscountUpdater()));

        // loading observer
        final class LoadingHandler extends Lambda implements Function1 {
            LoadingHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // true shows the progress bar and disables tvSubscription; false does not hide the
                // bar but shows the check-internet message. The bar is hidden and the button
                // enabled again in onResume.
                Boolean showLoading = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(showLoading, "it");
                if (showLoading.booleanValue()) {
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                    getBinding().tvSubscription.setEnabled(false); // false means disabled
                } else {
                    String message = getString(R.string.message_check_internet);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_check_internet)");
                    // ToastHolder.current is shared static state: cancelling the stored toast
                    // first makes the new one replace it instead of queueing behind it, and the
                    // new toast is stored for the next call.
                    Toast currentToast = ToastHolder.current;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    Toast toast2 = Toast.makeText(PremiumActivity.this, message, Toast.LENGTH_SHORT);
                    ToastHolder.current = toast2;
                    if (toast2 != null) toast2.show();
                }
                return Unit.INSTANCE;
            }
        }
        viewModelInstance.loading.observe(this, new ObserverForwarderC(new LoadingHandler(), 1));
    }

    // Acknowledge the purchase
    public final void acknowledgePurchase(Purchase purchase) {
        // Takes the token from the purchase JSON's token key, falling back to purchaseToken;
        // optString returns an empty string when both keys are absent, so a missing token ends in
        // the TextUtils.isEmpty branch below and reports f_2.g.
        JSONObject purchaseJson = purchase.c;
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            // AcknowledgeParams carries only the token into AcknowledgeTask.
            AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
            acknowledgeParams.purchaseToken = purchaseToken;

            com.android.billingclient.api.a_2 billingClient = this.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }

            // Every failure path below hands its result to this one callback, and the task and its
            // TimeoutFallback receive the same instance.
            DelegatingCallback acknowledgePurchaseResponseListener = new DelegatingCallback(this);
            // The checks run in order and the first failure is reported: billingClient.b() false
            // gives f_2.j, an empty token f_2.g, and a false billingClient.l f_2.b, each logged
            // through billingClient.f before the callback is called.
            if (!billingClient.b()) {
                BillingMetrics billingMetrics = billingClient.f;
                com.android.billingclient.api.c_2 billingResult = f_2.j;
                billingMetrics.log(com.google.android.gms.internal.ads.e_2.h(2, 3, billingResult));
                acknowledgePurchaseResponseListener.handleBillingResult(billingResult);
            } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                u_2.e("BillingClient", "Please provide a valid purchase token.");
                BillingMetrics billingMetrics2 = billingClient.f;
                com.android.billingclient.api.c_2 billingResult2 = f_2.g;
                billingMetrics2.log(com.google.android.gms.internal.ads.e_2.h(26, 3, billingResult2));
                acknowledgePurchaseResponseListener.handleBillingResult(billingResult2);
            } else if (!billingClient.l) {
                BillingMetrics billingMetrics3 = billingClient.f;
                com.android.billingclient.api.c_2 billingResult3 = f_2.b;
                billingMetrics3.log(com.google.android.gms.internal.ads.e_2.h(27, 3, billingResult3));
                acknowledgePurchaseResponseListener.handleBillingResult(billingResult3);
            } else if (billingClient.h(new AcknowledgeTask(billingClient, acknowledgeParams, acknowledgePurchaseResponseListener), 30000L, new TimeoutFallback(billingClient, 0, acknowledgePurchaseResponseListener), billingClient.d()) == null) {
                com.android.billingclient.api.c_2 billingResult4 = billingClient.f();
                billingClient.f.log(com.google.android.gms.internal.ads.e_2.h(25, 3, billingResult4));
                acknowledgePurchaseResponseListener.handleBillingResult(billingResult4);

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; getBinding() afterwards inflates the layout only if nothing
        // read it yet.
        super.onCreate(savedInstanceState);
        final ActivityPremiumBinding binding = getBinding();

        final Window window = getWindow();
        // Throws if getWindow() returned null; the window is used for the insets and bar colours
        // set below.
        Intrinsics.checkNotNullExpressionValue(window, "window");

        // Both SDK branches make the same call, so content is laid out behind the system bars on
        // every version, and both bars are then made transparent.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        window.setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Default plan is yearly, matching the yearly card marked selected below; a productDetails
        // emission before any card click buys this plan.
        this.tagPlanId = "equalizer-yearly-cost";
        // Glide.with(this) ties the image load to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_premium).into(this.getBinding().imageView);

        final TextView weeklyCost = binding.includeWeekly.tvCost;
        // ORing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and adds a strike-through
        // to the weekly cost; the monthly and yearly costs get the same treatment below.
        weeklyCost.setPaintFlags(weeklyCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        final PurchaseItemBinding monthlyPlan = binding.includedMonthly;
        View monthlySuggestion = monthlyPlan.tvSuggestion;
        Intrinsics.checkNotNullExpressionValue(monthlySuggestion, "tvSuggestion");
        // Only the monthly and yearly cards show a suggestion label here; the weekly card's
        // tvSuggestion is left as the layout defines it.
        monthlySuggestion.setVisibility(View.VISIBLE);

        String mostPopular = getString(R.string.tv_most_popular);
        monthlyPlan.tvSuggestion.setText(mostPopular);

        final TextView monthlyCost = monthlyPlan.tvCost;
        monthlyCost.setPaintFlags(monthlyCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Monthly and yearly both show the tv_save_10 text.
        monthlyPlan.tvSave.setText(getString(R.string.tv_save_10));

        String monthlyTitle = getString(R.string.tv_monthly);
        monthlyPlan.tvTitle.setText(monthlyTitle);
        monthlyPlan.tvOption.setText(getString(R.string.tv_monthly));

        final PurchaseItemBinding yearlyPlan = binding.includeYearly;
        View yearlySuggestion = yearlyPlan.tvSuggestion;
        Intrinsics.checkNotNullExpressionValue(yearlySuggestion, "tvSuggestion");
        yearlySuggestion.setVisibility(View.VISIBLE);

        String bestValue = getString(R.string.tv_best_value);
        yearlyPlan.tvSuggestion.setText(bestValue);

        final TextView yearlyCost = yearlyPlan.tvCost;
        yearlyCost.setPaintFlags(yearlyCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        yearlyPlan.tvSave.setText(getString(R.string.tv_save_10));

        String yearlyTitle = getString(R.string.tv_yearly);
        yearlyPlan.tvTitle.setText(yearlyTitle);
        yearlyPlan.tvOption.setText(getString(R.string.tv_yearly));
        // A selected root plus a visible imgSelect marks yearly as the preselected card,
        // consistent with the tagPlanId set above.
        yearlyPlan.root.setSelected(true);
        View yearlySelect = yearlyPlan.imgSelect;
        Intrinsics.checkNotNullExpressionValue(yearlySelect, "imgSelect");
        yearlySelect.setVisibility(View.VISIBLE);

        // binding2 is the same cached binding as binding above; each plan card's listener receives
        // this activity and that binding.
        final ActivityPremiumBinding binding2 = this.getBinding();
        binding2.includeWeekly.root.setOnClickListener(new app.premium.billing.ClickHandler(this, 0, binding2));
        binding2.includedMonthly.root.setOnClickListener(new PremiumClickListener(this, 1, binding2));
        binding2.includeYearly.root.setOnClickListener(new PlanSelectClickListener(this, 1, binding2));

        // Set Click Listener
        ClickHandler clickHandler = new ClickHandler(2, this);
        // tvSubscription, which LoadingHandler disables while loading, gets the ClickHandler from
        // app.ui2, and ivBack gets a ClickListenerDispatcher.
        binding2.tvSubscription.setOnClickListener(clickHandler);

        ClickListenerDispatcher clickListenerDispatcher = new ClickListenerDispatcher(3, this);
        binding2.ivBack.setOnClickListener(clickListenerDispatcher);

        // billingClient is created last, after every view is set up; the assignment inside the
        // parentheses stores the field before c is called with the BillingSetupListener, so code
        // reached from that listener already sees a non-null billingClient.
        PurchasesUpdateListener purchasesUpdateListener = new PurchasesUpdateListener(this);
        (this.billingClient = new com.android.billingclient.api.a_2(this, purchasesUpdateListener)).c(new BillingSetupListener(this));
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, including after ProxyBillingActivity closes, undoing
        // the loading state from LoadingHandler and querying purchases again, with results going
        // to a PurchaseObserver bound to this activity.
        super.onResume();

        this.getBinding().progressBar.setVisibility(View.GONE);
        this.getBinding().tvSubscription.setEnabled(true);

        com.android.billingclient.api.a_2 billingClient = this.billingClient;
        // Throws when onCreate has not assigned billingClient yet.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;

        } else {
            // Only purchases of product type subs are queried, the same type checked in the launch
            // flow.
            QueryParams.Builder queryBuilder = new QueryParams.Builder();
            queryBuilder.productType = "subs";
            billingClient.a(new QueryParams(queryBuilder), new PurchaseObserver(4, this));

        }

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes the screen on up navigation and returns true to mark the event handled.
        this.finish();
        return true;
    }

    /**
     * Returns the one cached binding, inflating it on the first call.
     */
    public final ActivityPremiumBinding getBinding() {
        return (ActivityPremiumBinding) this.binding.getValue();
    }

}
