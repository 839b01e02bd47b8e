/*
 * Plays three roles on one target. As an activity result callback and as a lifecycle observer, it
 * forwards its value to a Function1. As a purchase-list listener on the premium screen, it
 * acknowledges purchases. The target is cast to Function1 or to PremiumActivity according to the
 * role, so each instance works only in the role its target fits.
 */
package app.homenew;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseObserver implements Observer, ActivityResultCallback, h3.c_2 {

    public final int kind;
    public final Object target;

    @Override
    public void onActivityResult(Object result) {
        // The cast throws ClassCastException if this instance was built with a PremiumActivity
        // target.
        Function1 callback = (Function1) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(activityResult);
    }

    // Acknowledges purchases that are completed (state 4 is pending) and not acknowledged yet.
    @Override
    public void b(BillingResult billingResult, List list) {
        PremiumActivity activity = (PremiumActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        // A zero in the result's a field gates the whole loop; any other value skips every
        // purchase in the list.
        if (billingResult.a == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // The state maps to 2 when it equals 4 and to 1 otherwise, so only a state other
                // than 4 passes. With the defaults given, a purchase lacking a state counts as 1,
                // and one lacking the acknowledged value is taken as acknowledged and skipped. For
                // example, state 1 with acknowledged false is acknowledged, while state 4 never
                // is.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.acknowledgePurchase(purchase);
                }
            }
        }
    }

    // The kind tells which screen registered the observer; every kind forwards the value to its callback.
    @Override
    public void onChanged(Object event) {
        // All three kinds cast target to Function1 and forward the value, so the same instance
        // must not also serve the purchase-list role.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            case 1:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            default:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
        }
    }

    public PurchaseObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
