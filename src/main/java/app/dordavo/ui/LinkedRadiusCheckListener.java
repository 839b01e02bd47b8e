package app.dordavo.ui;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

import app.databinding.DordaVoBinding;

/** Links the bottom radius to the top one: disables the bottom SeekBar while
 *  checked and copies the top value into it. */
public final class LinkedRadiusCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DordaVoBinding binding;
    public final DordaVoActivity activity;

    public LinkedRadiusCheckListener(DordaVoBinding b, DordaVoActivity a) {
        this.binding = b;
        this.activity = a;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SeekBar bottomRadius = binding.seekbarBottomRadius;
        // While the radii are linked, the bottom SeekBar is disabled, so only the top listener
        // moves it.
        bottomRadius.setEnabled(!isChecked);
        // Copies the top value on both check and uncheck.
        bottomRadius.setProgress(binding.seekbarTopRadius.getProgress());
        // Autoboxed to Boolean, so savePreference stores a boolean.
        activity.getViewModel().savePreference(isChecked, "link_top_radius");
    }
}
