/*
 * Implements three callback interfaces on one target object. a treats target as the premium
 * activity and, after a successful update, acknowledges each purchase. g treats target as a j_2
 * completion source and forwards a task's outcome to it.
 */
package app.premium.billing;

import com.android.billingclient.api.Purchase;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.facebook.login.t_2;

import java.util.List;
import java.util.concurrent.ExecutorService;

import na.t0_2;

import kotlin.jvm.internal.Intrinsics;

import s8.j_2;

public final class PurchasesUpdateListener implements h3.d_2, t_2.c_2, s8.a_2 {
    public final Object target;

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult, List list) {
        PremiumActivity activity = (PremiumActivity) target;
        int i = PremiumActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A non-zero code or a null list skips everything; purchases are acknowledged in list
        // order, with no filtering by purchase state.
        if (billingResult.a == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                activity.acknowledgePurchase(purchase);
            }
        }
    }

    @Override
    public final Object g(s8.i_2 task) {
        j_2 taskCompletionSource = (j_2) target;
        ExecutorService executorService = t0_2.a;
        // On success task.j() goes to c; otherwise a non-null task.i() goes to b, and if both fail
        // nothing is completed.
        if (task.m()) {
            taskCompletionSource.c(task.j());
        } else if (task.i() != null) {
            taskCompletionSource.b(task.i());
        }
        return null;
    }

    public PurchasesUpdateListener(Object target) {
        this.target = target;
    }
}
