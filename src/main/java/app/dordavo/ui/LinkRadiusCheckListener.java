/*
 * Reacts to the link toggle on the older edge-lighting screen. It enables or disables sliderOne,
 * copies sliderThree's progress into it, and saves the checked state under "link_top_radius"
 * through the activity's view model.
 */
package app.dordavo.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import app.databinding.ActivityEdgeLightingOldBinding;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

public final class LinkRadiusCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityEdgeLightingOldBinding binding;
    public final DordaVoOldActivity activity;

    public LinkRadiusCheckListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.binding = binding;
        this.activity = dordaVoOldActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int position = DordaVoOldActivity.INITIAL_POSITION;
        ActivityEdgeLightingOldBinding binding = this.binding;
        // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException if the captured
        // binding or activity is null, before any slider is touched.
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        DordaVoOldActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // While linked, the first slider is locked and follows the third one.
        SeekBar slider = binding.sliderOne;
        slider.setEnabled(!isChecked);
        // The copy happens on both check and uncheck, so unchecking leaves sliderOne at
        // sliderThree's value, e.g. 20, rather than its earlier one. setProgress also fires
        // sliderOne's own change listener, if one is set, when the value differs.
        slider.setProgress(binding.sliderThree.getProgress());
        activity.getViewModel().savePreference(isChecked, "link_top_radius");
    }
}
