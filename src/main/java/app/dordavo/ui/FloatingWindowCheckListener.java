/*
 * Keeps the floating window in step with a checkbox: checking shows it only if the ivOnOff view is
 * selected, and unchecking always hides it. The flag passed to showFloatingWindow decides the
 * outcome, not the checkbox alone.
 */
package app.dordavo.ui;

import android.widget.CompoundButton;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

import app.databinding.DordaVoBinding;

public final class FloatingWindowCheckListener implements CompoundButton.OnCheckedChangeListener {

    public FloatingWindowCheckListener(DordaVoBinding dordaVoBinding, DordaVoActivity dordaVoActivity) {
        this.activity = dordaVoActivity;
        this.binding = dordaVoBinding;
    }

    public final DordaVoActivity activity;

    public final DordaVoBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            activity.showFloatingWindow(binding.ivOnOff.isSelected());
        } else {
            activity.showFloatingWindow(false);
        }
    }
}
