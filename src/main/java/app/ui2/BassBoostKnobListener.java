/*
 * Turns the bass knob, redraws its arc and sets the bass boost strength from a step count. The
 * rotation is 210 degrees plus three per step. The arc sweep is the rotation past 210, kept within
 * 0 to 300. The strength is that sweep divided by 0.3.
 */
package app.ui2;

import android.media.audiofx.BassBoost;

import com.valledex.equalizerpro.ui.component.customview.CustomBassButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BassBoostKnobListener extends Lambda implements Function1 {

    public final EqualizerFragment fragment;

    public BassBoostKnobListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each step turns the knob 3 degrees, starting at 210 degrees
        int step = ((Integer) obj).intValue() * 3;
        // Example: input 20 gives step 60 and rotation 270, and then sweep 60 and strength 200.
        float rotation = 210.0f + step;
        try {
            // Vibration comes first, so if it throws, the knob, arc and strength all stay
            // unchanged.
            this.fragment.getViewModel().vibrate();
            this.fragment.getBinding().layoutBassAndStereo.ivKnobBass.setRotation(rotation);
            CustomBassButton bassButton = this.fragment.getBinding().layoutBassAndStereo.customBass;
            float sweep = rotation - 210.0f;
            bassButton.sweepAngle = sweep;
            if (sweep < 0.0f) {
                bassButton.sweepAngle = 0.0f;
            }
            if (bassButton.sweepAngle > 300.0f) {
                bassButton.sweepAngle = 300.0f;
            }
            bassButton.invalidate();
            // Strength uses the sweep before it is clamped. A 300-degree sweep gives 1000 and 150
            // gives 500. It is rounded, as 0.3f is a little above 0.3.
            float strength = sweep / 0.3f;
            BassBoost bassBoost = this.fragment.bassBoost;
            // While the fragment holds no BassBoost, the strength is skipped but the knob and arc
            // still move.
            if (bassBoost != null) {
                bassBoost.setStrength((short) Math.round(strength));
            }
            this.fragment.getViewModel().getClass();
        } catch (RuntimeException e) {
            // Any RuntimeException, such as one from the audio effect, ends the update quietly;
            // its message is read and dropped.
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
