/*
 * Keeps the Next button's effect looping: each time the animation it listens to ends, it starts
 * the in and then the out animation on ivNextEffect.
 */
package selectcategory;

import android.view.animation.Animation;

import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

/**
 * Restarts the Next button's effect on ivNextEffect each time the effect ends.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final SelectCategoryNewActivity activity;
    public final Animation inAnimation;
    public final Animation outAnimation;

    public AnimationEndListener(SelectCategoryNewActivity activity, Animation inAnimation, Animation outAnimation) {
        this.activity = activity;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The binding is read on each end rather than kept, so the view in the activity's current
        // binding is the one used.
        this.activity.getBinding().ivNextEffect.startAnimation(this.inAnimation);
        this.activity.getBinding().ivNextEffect.startAnimation(this.outAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
