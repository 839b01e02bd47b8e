/*
 * Handles clicks on three screens, chosen by actionId. With 0 it toggles the equalizer's power
 * from an EqualizerFragment, saving the new state and announcing it by broadcast. With 1 it picks
 * the monthly plan on the premium screen. Any other value toggles a category view on the category
 * screen. The types that owner and target are cast to change with actionId, so they must be given
 * as the matching pair.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.databinding.FragmentHomeEqualizeBinding;
import databinding.ActivityPremiumBinding;
import app.databinding.PurchaseItemBinding;
import app.databinding.SelectCategoryBinding;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and the only thing that picks the branch, so a given listener
     * instance always takes the same path.
     */
    public final int actionId;
    public final Object owner;
    public final Object target;

    public PremiumClickListener(Object owner, int actionId, Object target) {
        this.actionId = actionId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        Object owner = this.owner;
        switch (actionId) {
            case 0:
                EqualizerFragment this$0 = (EqualizerFragment) owner;
                FragmentHomeEqualizeBinding this_with = (FragmentHomeEqualizeBinding) target;
                int initialState = EqualizerFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                // The new band state is the inverse of ivPower's current selection. The saved
                // flag is then read from the clicked view after setBandsEnabled has run.
                this$0.setBandsEnabled(!this_with.ivPower.isSelected());
                // The key "enable_equalizer" is the one EnableToggleLambda also writes, so both
                // paths store the power state in the same preference.
                this$0.getViewModel().savePreference("enable_equalizer", view.isSelected());
                // The notification's power icon follows, as it does for the music page's power.
                Intent intent = new Intent("action_update_notify_is_on");
                // The action "action_update_notify_is_on" and the extra "in_on" match what
                // EnableToggleLambda sends, so receivers get one message format from either path.
                intent.putExtra("in_on", view.isSelected());
                this$0.requireContext().sendBroadcast(intent);
                return;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) owner;
                ActivityPremiumBinding premiumBinding = (ActivityPremiumBinding) target;
                int none = PremiumActivity.NONE;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullParameter(premiumBinding, "$this_with");
                // Stores the monthly plan id and replaces any plan chosen before, such as
                // "equalizer-yearly-cost" set by the yearly row's listener.
                premiumActivity.tagPlanId = "equalizer-monthly-cost";
                PurchaseItemBinding weeklyItem = premiumBinding.includeWeekly;
                // Selection is set on all three rows each time, so the monthly row alone ends up
                // selected, whichever row was selected before.
                weeklyItem.root.setSelected(false);
                PurchaseItemBinding monthlyItem = premiumBinding.includedMonthly;
                monthlyItem.root.setSelected(true);
                PurchaseItemBinding yearlyItem = premiumBinding.includeYearly;
                yearlyItem.root.setSelected(false);
                View includeWeekly = weeklyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includeWeekly, "includeWeekly.imgSelect");
                // 8 is View.GONE and 0 is View.VISIBLE: only the monthly check mark shows, and the
                // weekly and yearly marks collapse.
                includeWeekly.setVisibility(8);
                View includedMonthly = monthlyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includedMonthly, "includedMonthly.imgSelect");
                includedMonthly.setVisibility(0);
                View includeYearly = yearlyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includeYearly, "includeYearly.imgSelect");
                includeYearly.setVisibility(8);
                return;
            default:
                SelectCategoryBinding categoryBinding = (SelectCategoryBinding) owner;
                SelectCategoryNewActivity categoryActivity = (SelectCategoryNewActivity) target;
                int defaultValue = SelectCategoryNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categoryBinding, "$this_with");
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                // Toggles the clicked category. Nothing here limits how many categories can be
                // selected at once.
                view.setSelected(!view.isSelected());
                String string = categoryActivity.getString(R.string.next);
                // The next button's text is reset from the string resource on every toggle,
                // whether the view became selected or not.
                categoryBinding.tvNext.setText(string);
                categoryActivity.updateCategoryIcon(view);
                return;
        }
    }
}
