/*
 * One-shot layout hook for the stereo knob. On the first global layout it removes itself, sets up
 * the stereo arc view with the fragment and turns the knob image to 360 degrees.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.LayoutBassAndStereoBinding;

public final class StereoKnobLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutBassAndStereoBinding viewHolder;
    public final EqualizerFragment fragment;

    public StereoKnobLayoutListener(LayoutBassAndStereoBinding binding, EqualizerFragment equalizerFragment) {
        this.viewHolder = binding;
        this.fragment = equalizerFragment;
    }

    @Override
    public final void onGlobalLayout() {
        this.viewHolder.customStereo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.viewHolder.customStereo.setUpView(this.fragment);
        View knob = this.viewHolder.ivKnobStereo;
        // 360 is the rotation VirtualizerKnobListener gives for a step count of 50, the middle of
        // the 0 to 100 range whose sweep stays within 300 degrees.
        knob.setRotation(360.0f);
    }
}
