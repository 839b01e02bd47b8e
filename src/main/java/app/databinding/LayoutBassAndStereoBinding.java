/*
 * Holds the bass and stereo controls and their ConstraintLayout root, all set once through the
 * constructor; getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valledex.equalizerpro.ui.component.customview.CustomBassButton;
import com.valledex.equalizerpro.ui.component.customview.CustomStereoButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The bass and stereo knobs of layout_bass_and_stereo.
 */
public final class LayoutBassAndStereoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each side has a custom control plus a separate ImageView knob, and the binding keeps them as
     * unrelated fields with no link between them.
     */
    @NonNull
    public final CustomBassButton customBass;

    @NonNull
    public final CustomStereoButton customStereo;

    @NonNull
    public final ImageView ivKnobBass;

    @NonNull
    public final ImageView ivKnobStereo;

    /**
     * The two ImageView arguments are adjacent, bass before stereo, so swapping them still
     * compiles and binds each knob to the other's field.
     */
    public LayoutBassAndStereoBinding(@NonNull ConstraintLayout root, @NonNull CustomBassButton customBass, @NonNull CustomStereoButton customStereo, @NonNull ImageView ivKnobBass, @NonNull ImageView ivKnobStereo) {
        this.root = root;
        this.customBass = customBass;
        this.customStereo = customStereo;
        this.ivKnobBass = ivKnobBass;
        this.ivKnobStereo = ivKnobStereo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
