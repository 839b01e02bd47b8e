/*
 * Holds the views of the premium screen. These are an image, a back button, a progress bar, a
 * subscription text and three purchase-item bindings, one per plan. The activity looks the views
 * up and passes them in. getRoot returns the ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.PurchaseItemBinding;

/**
 * Binding of activity_premium. PremiumActivity looks the views up and passes them in.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * The three plan rows share the PurchaseItemBinding type, so each plan's row is filled through
     * the same fields.
     */
    @NonNull
    public final PurchaseItemBinding includeWeekly;

    @NonNull
    public final PurchaseItemBinding includeYearly;

    /**
     * Named includedMonthly, unlike the other two; code using it must keep this spelling.
     */
    @NonNull
    public final PurchaseItemBinding includedMonthly;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvSubscription;

    /**
     * Only stores the arguments; every view must already be found by the caller.
     */
    public ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull PurchaseItemBinding includeWeekly,
            @NonNull PurchaseItemBinding includeYearly,
            @NonNull PurchaseItemBinding includedMonthly,
            @NonNull ImageView ivBack,
            @NonNull ProgressBar progressBar,
            @NonNull TextView tvSubscription) {
        this.root = rootView;
        this.imageView = imageView;
        this.includeWeekly = includeWeekly;
        this.includeYearly = includeYearly;
        this.includedMonthly = includedMonthly;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvSubscription = tvSubscription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
