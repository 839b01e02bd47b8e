/*
 * One click listener class serves two screens, and kind decides which. Kind 0 treats first as the
 * premium activity and second as its binding, and marks the weekly plan as the chosen one. Every
 * other kind treats first as a category-selection binding and second as its activity, and toggles
 * the clicked view. Passing objects that do not match the kind throws ClassCastException at the
 * casts.
 */
package app.premium.billing;

import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import databinding.ActivityPremiumBinding;
import app.databinding.PurchaseItemBinding;
import app.databinding.SelectCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 is special; every other value runs the category branch.
     */
    public final int kind;
    /**
     * The roles of first and second swap between branches: in kind 0 first is the activity,
     * otherwise first is the binding.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PremiumActivity activity = (PremiumActivity) first;
                    ActivityPremiumBinding binding = (ActivityPremiumBinding) second;
                    int i = PremiumActivity.NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    // This is the same weekly plan id that PriceListener matches when posting
                    // weekly prices.
                    activity.tagPlanId = "equalizer-weekly-cost";
                    PurchaseItemBinding includeWeekly = binding.includeWeekly;
                    // Only the weekly item ends up selected. Its check icon is shown with
                    // View.VISIBLE (0), and the monthly and yearly icons are hidden with View.GONE
                    // (8).
                    includeWeekly.root.setSelected(true);
                    PurchaseItemBinding includedMonthly = binding.includedMonthly;
                    includedMonthly.root.setSelected(false);
                    PurchaseItemBinding includeYearly = binding.includeYearly;
                    includeYearly.root.setSelected(false);
                    View weeklySelect = includeWeekly.imgSelect;
                    Intrinsics.checkNotNullExpressionValue(weeklySelect, "includeWeekly.imgSelect");
                    weeklySelect.setVisibility(0);
                    View monthlySelect = includedMonthly.imgSelect;
                    Intrinsics.checkNotNullExpressionValue(monthlySelect, "includedMonthly.imgSelect");
                    monthlySelect.setVisibility(8);
                    View yearlySelect = includeYearly.imgSelect;
                    Intrinsics.checkNotNullExpressionValue(yearlySelect, "includeYearly.imgSelect");
                    yearlySelect.setVisibility(8);
                    return;
                }
            default:
                {
                    SelectCategoryBinding binding = (SelectCategoryBinding) first;
                    SelectCategoryNewActivity activity = (SelectCategoryNewActivity) second;
                    int i = SelectCategoryNewActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Toggling the clicked view means repeated taps alternate its state, while the
                    // next label is reset to R.string.next on every tap before the activity
                    // updates that view's icon.
                    view.setSelected(!view.isSelected());
                    String string = activity.getString(R.string.next);
                    binding.tvNext.setText(string);
                    activity.updateCategoryIcon(view);
                    return;
                }
        }
    }

    /**
     * The parameter order is (first, kind, second), not the field order, so swapped arguments give
     * the wrong kind or casts.
     */
    public ClickHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
