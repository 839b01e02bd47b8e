/*
 * Turns the stereo knob, redraws its arc and sets the virtualizer strength from a step count. The
 * rotation is 210 degrees plus three per step. The arc sweep is the rotation past 210, kept within
 * 0 to 300. The strength is the sweep divided by 0.3.
 */
package app.ui2;

import android.media.audiofx.Virtualizer;

import com.valledex.equalizerpro.ui.component.customview.CustomStereoButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VirtualizerKnobListener extends Lambda implements Function1 {

    public final EqualizerFragment fragment;

    public VirtualizerKnobListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each step turns the knob 3 degrees, starting at 210 degrees
        int step = ((Integer) obj).intValue() * 3;
        // Example: input 0 gives rotation 210, sweep 0 and strength 0, while input 100 gives
        // rotation 510, sweep 300 and strength 1000.
        float rotation = 210.0f + step;
        try {
            // Vibration runs first, so if it throws, nothing else changes.
            this.fragment.getViewModel().vibrate();
            this.fragment.getBinding().layoutBassAndStereo.ivKnobStereo.setRotation(rotation);
            CustomStereoButton customStereoButton = this.fragment.getBinding().layoutBassAndStereo.customStereo;
            float sweep = rotation - 210.0f;
            customStereoButton.sweepAngle = sweep;
            if (sweep < 0.0f) {
                customStereoButton.sweepAngle = 0.0f;
            }
            if (customStereoButton.sweepAngle > 300.0f) {
                customStereoButton.sweepAngle = 300.0f;
            }
            customStereoButton.invalidate();
            // Strength comes from the unclamped sweep. 300 degrees gives 1000 and 90 gives 300.
            // The float is rounded to a short, as 0.3f is a little above 0.3.
            float strength = sweep / 0.3f;
            Virtualizer virtualizer = this.fragment.virtualizer;
            // With no Virtualizer held, only the knob and arc move.
            if (virtualizer != null) {
                virtualizer.setStrength((short) Math.round(strength));
            }
            this.fragment.getViewModel().getClass();
        } catch (RuntimeException e) {
            // Any RuntimeException, such as one from the effect, stops the update here and is only
            // printed.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
