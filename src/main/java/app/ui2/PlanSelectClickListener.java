/*
 * Dispatches a click on one of three screens by actionId. With 0 it shows an interstitial over a
 * HomeMusicFragment and passes a MusicAdsAction along with it. With 1 it marks the yearly plan as
 * chosen on the premium screen. Any other value toggles a category view and refreshes the category
 * screen. owner and target change type with actionId, so the pair given to the constructor must
 * match the branch.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.actions.MusicAdsAction;
import app.ads.InterstitialAdManager;
import app.databinding.FragmentHomeMusicBinding;
import databinding.ActivityPremiumBinding;
import app.databinding.PurchaseItemBinding;
import app.databinding.SelectCategoryBinding;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object owner;
    public final Object target;

    public PlanSelectClickListener(Object owner, int actionId, Object target) {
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
                Fragment this$0 = (HomeMusicFragment) owner;
                FragmentHomeMusicBinding this_with = (FragmentHomeMusicBinding) target;
                int pageIndex = HomeMusicFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                String tag = InterstitialAdManager.TAG;
                // MusicAdsAction receives the fragment and its binding and is handed, with the
                // fragment's activity, to the shared interstitial instance. This branch does
                // nothing more after that call.
                InterstitialAdManager.Holder.instance.showInterstitial(this$0.requireActivity(), new MusicAdsAction(this$0, this_with));
                return;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) owner;
                ActivityPremiumBinding premiumBinding = (ActivityPremiumBinding) target;
                int none = PremiumActivity.NONE;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Intrinsics.checkNotNullParameter(premiumBinding, "$this_with");
                // The yearly plan id is stored on the activity before the rows are redrawn, so the
                // field and the highlighted row agree.
                premiumActivity.tagPlanId = "equalizer-yearly-cost";
                PurchaseItemBinding weeklyItem = premiumBinding.includeWeekly;
                // Exactly one of the three plan rows ends up selected: weekly and monthly are
                // cleared and yearly is set, whatever was selected before.
                weeklyItem.root.setSelected(false);
                PurchaseItemBinding monthlyItem = premiumBinding.includedMonthly;
                monthlyItem.root.setSelected(false);
                PurchaseItemBinding yearlyItem = premiumBinding.includeYearly;
                yearlyItem.root.setSelected(true);
                View includeWeekly = weeklyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includeWeekly, "includeWeekly.imgSelect");
                // 8 is View.GONE and 0 is View.VISIBLE, so only the yearly check mark shows and
                // the hidden marks take no layout space.
                includeWeekly.setVisibility(8);
                View includedMonthly = monthlyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includedMonthly, "includedMonthly.imgSelect");
                includedMonthly.setVisibility(8);
                View includeYearly = yearlyItem.imgSelect;
                Intrinsics.checkNotNullExpressionValue(includeYearly, "includeYearly.imgSelect");
                includeYearly.setVisibility(0);
                return;
            default:
                SelectCategoryBinding categoryBinding = (SelectCategoryBinding) owner;
                SelectCategoryNewActivity categoryActivity = (SelectCategoryNewActivity) target;
                int defaultValue = SelectCategoryNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categoryBinding, "$this_with");
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                // Flips the clicked view's own selection: an unselected category becomes selected
                // and a second click clears it. The next button's text is set again on every
                // click.
                view.setSelected(!view.isSelected());
                String string = categoryActivity.getString(R.string.next);
                categoryBinding.tvNext.setText(string);
                // Runs after the flip, so updateCategoryIcon sees the new selection state.
                categoryActivity.updateCategoryIcon(view);
                return;
        }
    }
}
