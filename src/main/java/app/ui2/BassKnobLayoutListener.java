/*
 * One-shot layout hook for the bass knob. At the first global layout it unregisters itself so it
 * cannot run again, sets up the bass arc view with the fragment and turns the knob image to 360
 * degrees.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.LayoutBassAndStereoBinding;

public final class BassKnobLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LayoutBassAndStereoBinding viewHolder;
    public final EqualizerFragment fragment;

    public BassKnobLayoutListener(LayoutBassAndStereoBinding binding, EqualizerFragment equalizerFragment) {
        this.viewHolder = binding;
        this.fragment = equalizerFragment;
    }

    @Override
    public final void onGlobalLayout() {
        this.viewHolder.customBass.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.viewHolder.customBass.setUpView(this.fragment);
        View knob = this.viewHolder.ivKnobBass;
        // 360 degrees is the rotation BassBoostKnobListener gives for a step count of 50.
        knob.setRotation(360.0f);
    }
}
