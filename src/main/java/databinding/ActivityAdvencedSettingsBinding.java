/*
 * Holds the views of the advanced-settings screen under a LinearLayout root, which getRoot
 * returns. The constructor only stores the views it is given and does no lookup of its own. The
 * caller must pass every view already found in the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_advenced_settings.
 */
public final class ActivityAdvencedSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout flDish;
    public final ImageView ivCancel;
    public final ImageView ivDish;
    public final ImageView ivDishBlur;
    public final TextView tvEnableEdgeLight;
    public final TextView tvEnableVisualizer;
    public final TextView tvMainMessage;
    /**
     * VisualizerAudioView draws bars from FFT data; it shows nothing until its sample timer is
     * started.
     */
    public final VisualizerAudioView vavAdvancedSettings;

    /**
     * Arguments are taken in field order; the root is also what getRoot returns.
     */
    public ActivityAdvencedSettingsBinding(LinearLayout root, FrameLayout flDish, ImageView ivCancel, ImageView ivDish, ImageView ivDishBlur, TextView tvEnableEdgeLight, TextView tvEnableVisualizer, TextView tvMainMessage, VisualizerAudioView vavAdvancedSettings) {
        this.root = root;
        this.flDish = flDish;
        this.ivCancel = ivCancel;
        this.ivDish = ivDish;
        this.ivDishBlur = ivDishBlur;
        this.tvEnableEdgeLight = tvEnableEdgeLight;
        this.tvEnableVisualizer = tvEnableVisualizer;
        this.tvMainMessage = tvMainMessage;
        this.vavAdvancedSettings = vavAdvancedSettings;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
