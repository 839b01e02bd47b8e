/*
 * Click listener that stores the inverse of the five-bands toggle's selected state under the
 * "five_bands_equalizer_state" preference through the home activity's view model.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import app.databinding.EqControlsBinding;

public final class EqualizerToggleClickHandler implements View.OnClickListener {
    public final HomeNewActivity activity;
    public final EqControlsBinding binding;

    public EqualizerToggleClickHandler(HomeNewActivity homeNewActivity, EqControlsBinding eqControlsBinding) {
        this.activity = homeNewActivity;
        this.binding = eqControlsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeNewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EqControlsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Reads isSelected at click time, so a toggle that is currently selected saves false and
        // an unselected one saves true; the toggle's own selected state is not changed here.
        activity.getViewModel().savePreference("five_bands_equalizer_state", !binding.fiveBandsToggle.isSelected());
    }
}
