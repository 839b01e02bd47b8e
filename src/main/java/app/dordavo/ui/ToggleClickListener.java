/*
 * Persists an on/off preference for two screens. Kind 0 flips the clicked view, mirrors the new
 * state into the overlay edge view, saves it as edge_light_state, and shows the edge only when
 * both the toggle and checkBoxLeft are on. The other kind saves eq_controls_state as the inverse
 * of controlsToggle's current selection.
 */
package app.dordavo.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import app.databinding.DordaVoBinding2;
import app.databinding.EqControlsBinding;
import app.databinding.ActivityEdgeLightingOldBinding;
import app.ui.LocaleActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 toggles the overlay edge light on DordaVoOldActivity. Any other kind flips the
 * equalizer controls flag on HomeNewActivity. bindingRef and activityRef must match the branch or
 * the casts throw.
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final ViewBinding bindingRef;
    public final LocaleActivity activityRef;

    public ToggleClickListener(int kind, ViewBinding bindingRef, LocaleActivity activityRef) {
        this.kind = kind;
        this.bindingRef = bindingRef;
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        ViewBinding binding = this.bindingRef;
        LocaleActivity owner = this.activityRef;
        switch (kind) {
            case 0: {
                DordaVoOldActivity activity = (DordaVoOldActivity) owner;
                ActivityEdgeLightingOldBinding panel = (ActivityEdgeLightingOldBinding) binding;
                int i = DordaVoOldActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(panel, "$this_with");
                // If overlayView has not been set, the click does nothing: the view is not flipped
                // and nothing is saved.
                if (activity.overlayView != null) {
                    // The state is flipped first so that every later isSelected read sees the new
                    // value.
                    it.setSelected(!it.isSelected());
                    DordaVoBinding2 dordaVoBinding = activity.overlayView;
                    if (dordaVoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                        throw null;
                    }
                    boolean selected = it.isSelected();
                    ((DordaVo) dordaVoBinding.dordaVo).setState$app_release(selected);
                    activity.getViewModel().savePreference(it.isSelected(), "edge_light_state");
                    // Example: with the toggle on and checkBoxLeft checked, this calls
                    // showEdge(true). With the toggle on and checkBoxLeft unchecked, or with the
                    // toggle off, it calls showEdge(false).
                    if (it.isSelected()) {
                        activity.showEdge(panel.checkBoxLeft.isChecked());
                    } else {
                        activity.showEdge(false);
                    }
                }
                break;
            }
            default: {
                HomeNewActivity homeActivity = (HomeNewActivity) owner;
                EqControlsBinding controls = (EqControlsBinding) binding;
                int i = HomeNewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(controls, "$this_with");
                // This handler leaves controlsToggle's own selected state unchanged. This overload
                // takes the key first, unlike the value-first calls in the other branch.
                homeActivity.getViewModel().savePreference("eq_controls_state", !controls.controlsToggle.isSelected());
                break;
            }
        }
    }
}
