/*
 * Copies each animation frame's value into CustomAudioSpectrum's level and asks for a redraw, so
 * the spectrum follows the animator.
 */
package animation;

import android.animation.ValueAnimator;

import com.valledex.equalizerpro.ui.component.customview.CustomAudioSpectrum;

public final class LevelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomAudioSpectrum view;

    public LevelUpdateListener(CustomAudioSpectrum view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int animator such as ofInt; a Float value would throw ClassCastException.
        this.view.level = (Integer) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
