/*
 * One class serves two unrelated callbacks through a single target object. applyPrices treats
 * target as the premium activity: it replaces the view model's product details and posts the
 * formatted price of each known plan. apply treats target as an r_2 event store: on the given
 * database it empties the dropped-event table and writes the last metrics upload time. Calling a
 * method that does not match the target's type throws ClassCastException.
 */
package app.premium.billing;

import android.database.sqlite.SQLiteDatabase;

import premium.PremiumViewModel;

import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import u6.r_2;

public final class PriceListener implements r_2.a_2, h3.e_2 {
    public final Object target;

    public final void applyPrices(com.android.billingclient.api.c_2 billingResult, ArrayList list) {
        PremiumActivity activity = (PremiumActivity) target;
        int i = PremiumActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        PremiumViewModel planPricingViewModel = (PremiumViewModel) activity.viewModel.getValue();
        planPricingViewModel.getClass();
        ArrayList productDetailsList = planPricingViewModel.productDetailsList;
        // The new list always replaces the old contents, so a failed query with an empty list also
        // wipes earlier details.
        productDetailsList.clear();
        productDetailsList.addAll(list);
        // Failed queries deliver an empty list
        if (list.isEmpty()) {
            return;
        }
        // Only the first product's offers are read; a null offer list posts nothing.
        List offers = ((com.android.billingclient.api.d_2) list.get(0)).h;
        if (offers != null) {
            int size = offers.size();
            for (int offerIndex = 0; offerIndex < size; offerIndex++) {
                // Every phase of every offer is visited in order, so a plan with several phases
                // posts each price, the last one last; its first phase is the discounted price.
                int phaseCount = ((com.android.billingclient.api.d_2.d_3) offers.get(offerIndex)).c.a.size();
                for (int phaseIndex = 0; phaseIndex < phaseCount; phaseIndex++) {
                    String formattedPrice = ((com.android.billingclient.api.d_2.b_2) ((com.android.billingclient.api.d_2.d_3) offers.get(offerIndex)).c.a
                            .get(phaseIndex)).a;
                    Intrinsics.checkNotNullExpressionValue(formattedPrice, "get(i).pricingPhases.pri\u2026aseList[j].formattedPrice");
                    String planId = ((com.android.billingclient.api.d_2.d_3) offers.get(offerIndex)).a;
                    // The hash check picks a candidate plan and equals confirms it, so only the
                    // three plan ids post values and any other id is ignored.
                    int hashCode = planId.hashCode();
                    if (hashCode != 278528693) {
                        if (hashCode != 922832040) {
                            if (hashCode == 1622810398 && planId.equals("equalizer-weekly-cost")) {
                                // For a weekly offer with phases "0.99" then "2.99", weeklyPrice
                                // receives both in turn and weeklyDiscount only "0.99"; a later
                                // offer with the same plan id posts after and overrides these.
                                planPricingViewModel.weeklyPrice.postValue(formattedPrice);
                                if (phaseIndex == 0) {
                                    planPricingViewModel.weeklyDiscount.postValue(formattedPrice);
                                }
                            }
                        } else if (planId.equals("equalizer-monthly-cost")) {
                            planPricingViewModel.monthlyPrice.postValue(formattedPrice);
                            if (phaseIndex == 0) {
                                planPricingViewModel.monthlyDiscount.postValue(formattedPrice);
                            }
                        }
                    } else if (planId.equals("equalizer-yearly-cost")) {
                        planPricingViewModel.yearlyPrice.postValue(formattedPrice);
                        if (phaseIndex == 0) {
                            planPricingViewModel.yearlyDiscount.postValue(formattedPrice);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        r_2 eventStore = (r_2) target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        k6.b_2 encoding = r_2.u;
        eventStore.getClass();
        // The delete runs before the update, and both run on the database passed in; the upload
        // time comes from eventStore.b.a() and the method always returns null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.a()).execute();
        return null;
    }

    public PriceListener(Object target) {
        this.target = target;
    }
}
