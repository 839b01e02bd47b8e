/*
 * Reacts to a compound button on the edge lighting screen being checked or unchecked by telling
 * the activity whether to show the edge. Checking it shows the edge only if bandIconRight is
 * currently selected, and unchecking passes false.
 */
package app.dordavo.ui;

import android.widget.CompoundButton;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import app.databinding.ActivityEdgeLightingOldBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FloatingWindowListener implements CompoundButton.OnCheckedChangeListener {
    public final DordaVoOldActivity activity;
    public final ActivityEdgeLightingOldBinding binding;

    public FloatingWindowListener(ActivityEdgeLightingOldBinding binding, DordaVoOldActivity dordaVoOldActivity) {
        this.activity = dordaVoOldActivity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = DordaVoOldActivity.INITIAL_POSITION;
        DordaVoOldActivity dordaVoOldActivity = this.activity;
        Intrinsics.checkNotNullParameter(dordaVoOldActivity, "this$0");
        ActivityEdgeLightingOldBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");

        // Example: checking with bandIconRight selected calls showEdge(true), while checking with
        // it unselected calls showEdge(false), the same as unchecking.
        if (isChecked) {
            dordaVoOldActivity.showEdge(binding.bandIconRight.isSelected());
        } else {
            dordaVoOldActivity.showEdge(false);
        }
    }
}
