/*
 * Forwards each animation frame's value to an AnimatableDrawable and also to layout.D whenever
 * that is an AnimatableDrawable, so both receive the same value on every update.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import shape.AnimatableDrawable;

public final class OffsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatableDrawable helper;
    public final AppBarLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float; any other type makes this cast throw.
        Object fgObj = valueAnimator.getAnimatedValue();
        float newFgOffset = (Float) fgObj;
        this.helper.applyAnimatedValue(newFgOffset);
        AppBarLayout layout = this.layout;
        Drawable foreground = layout.D;
        if (foreground instanceof AnimatableDrawable) {
            ((AnimatableDrawable) foreground).applyAnimatedValue(newFgOffset);
        }
    }

    public OffsetAnimationListener(final AppBarLayout layout, final AnimatableDrawable helper) {
        this.layout = layout;
        this.helper = helper;
    }
}
