/*
 * Click handler for two screens. Kind 0 toggles the edge light on and off: it pushes the new state
 * to the overlay view, saves it, and updates the label and the floating window. Other kinds flip a
 * category view's selection and refresh the Next label and icon.
 */
package app.dordavo.ui;

import android.view.View;
import android.widget.TextView;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import app.databinding.DordaVoBinding;
import app.databinding.DordaVoBinding2;
import app.databinding.SelectCategoryBinding;

/**
 * For kind 0, host is an DordaVoActivity and payload is an DordaVoBinding. Other kinds
 * swap the roles: host is a SelectCategoryBinding and payload is a SelectCategoryNewActivity.
 */
public final class OverlayToggleClickListener implements View.OnClickListener {

    public OverlayToggleClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.host = obj;
        this.payload = obj2;
    }

    public final int kind;

    public final Object host;

    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DordaVoActivity activity = (DordaVoActivity) this.host;
                DordaVoBinding binding = (DordaVoBinding) this.payload;
                // With no overlayView the click is ignored entirely, so neither the button's
                // selection nor the saved state changes.
                if (activity.overlayView != null) {
                    view.setSelected(!view.isSelected());
                    DordaVoBinding2 overlay = activity.overlayView;
                    ((DordaVo) overlay.dordaVo).setState$app_release(view.isSelected());
                    // The view's selected flag, read after the toggle, is the single source for
                    // the new state: the overlay, the saved edge_light_state and the label choice
                    // all use it.
                    activity.getViewModel().savePreference(view.isSelected(), "edge_light_state");
                    boolean selected = view.isSelected();
                    TextView stateText = binding.tvTapToActive;
                    if (selected) {
                        stateText.setText(activity.getString(R.string.tap_to_inactive));
                        // The floating window is shown only when the light is on and the
                        // allow-other-apps checkbox is checked; turning the light off always hides
                        // it.
                        activity.showFloatingWindow(binding.cbAlowOtherApp.isChecked());
                    } else {
                        stateText.setText(activity.getString(R.string.tap_to_active));
                        activity.showFloatingWindow(false);
                    }
                }
                return;
            }
            default: {
                SelectCategoryBinding binding = (SelectCategoryBinding) this.host;
                SelectCategoryNewActivity activity = (SelectCategoryNewActivity) this.payload;
                view.setSelected(!view.isSelected());
                String text = activity.getString(R.string.next);
                binding.tvNext.setText(text);
                activity.updateCategoryIcon(view);
                return;
            }
        }
    }
}
