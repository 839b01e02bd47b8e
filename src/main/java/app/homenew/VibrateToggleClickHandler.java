/*
 * Click listener that writes the inverse of the vibrate toggle's current selected state to the
 * "vibrate_state" preference through the home activity's view model.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import app.databinding.EqControlsBinding;

public final class VibrateToggleClickHandler implements View.OnClickListener {
    public final HomeNewActivity activity;
    public final EqControlsBinding binding;

    public VibrateToggleClickHandler(HomeNewActivity activity, EqControlsBinding eqControlsBinding) {
        this.activity = activity;
        this.binding = eqControlsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeNewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EqControlsBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // A selected toggle saves false and an unselected one saves true; the toggle view is not
        // updated here.
        activity.getViewModel().savePreference("vibrate_state", !binding.vibrateToggle.isSelected());
    }
}
