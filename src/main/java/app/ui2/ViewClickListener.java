/*
 * Handles two kinds of click, chosen by actionId. With 0 it asks the shared interstitial manager
 * to show an ad over the EqualizerFragment's activity and passes a ShowAdsAction built with
 * actionId 0. Any other value toggles a category view on the category screen and resets its next
 * button. owner and target swap roles between the branches: fragment and binding for 0, binding
 * and activity otherwise.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.databinding.FragmentHomeEqualizeBinding;
import app.databinding.SelectCategoryBinding;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object owner;
    public final Object target;

    public ViewClickListener(Object owner, int actionId, Object target) {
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
                Fragment equalizerFragment = (EqualizerFragment) owner;
                FragmentHomeEqualizeBinding fragmentHomeEqualizeBinding = (FragmentHomeEqualizeBinding) target;
                int initialState = EqualizerFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentHomeEqualizeBinding, "$this_with");
                String tag = InterstitialAdManager.TAG;
                // ShowAdsAction gets actionId 0 and the same fragment and binding, which selects
                // its equalizer-page branch, so the page switch happens in that callback rather
                // than here.
                InterstitialAdManager.Holder.instance.showInterstitial(equalizerFragment.requireActivity(), new ShowAdsAction(equalizerFragment, 0, fragmentHomeEqualizeBinding));
                return;
            default:
                SelectCategoryBinding selectCategoryBinding = (SelectCategoryBinding) owner;
                SelectCategoryNewActivity selectCategoryNewActivity = (SelectCategoryNewActivity) target;
                int defaultValue = SelectCategoryNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(selectCategoryBinding, "$this_with");
                Intrinsics.checkNotNullParameter(selectCategoryNewActivity, "this$0");
                // The toggle happens before updateCategoryIcon runs, so that method receives the
                // view in its new state; for example, a selected view arrives unselected.
                view.setSelected(!view.isSelected());
                String string = selectCategoryNewActivity.getString(R.string.next);
                selectCategoryBinding.tvNext.setText(string);
                selectCategoryNewActivity.updateCategoryIcon(view);
                return;
        }
    }
}
