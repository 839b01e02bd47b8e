/*
 * Toggles a chain of animations on the activity's next-effect image: when the animation this
 * listener watches finishes, it starts its two stored animations on that image view. The activity
 * and both animations are fixed at construction, and only the end callback does any work.
 */
package app.selectcategory.listeners;

import android.view.animation.Animation;

import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

public final class CategoryAnimationListener implements Animation.AnimationListener {

    /**
     * Source of the binding whose ivNextEffect view receives both animations.
     */
    public final SelectCategoryActivity activity;
    /**
     * Started first when the watched animation ends.
     */
    public final Animation inAnimation;
    /**
     * Started right after inAnimation on the same view.
     */
    public final Animation outAnimation;

    public CategoryAnimationListener(SelectCategoryActivity selectCategoryActivity, Animation animation, Animation animation2) {
        this.activity = selectCategoryActivity;
        this.inAnimation = animation;
        this.outAnimation = animation2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        SelectCategoryActivity selectCategoryActivity = this.activity;
        Animation animation2 = this.inAnimation;
        Animation animation3 = this.outAnimation;
        int i10 = SelectCategoryActivity.DEFAULT_VALUE;
        // Both animations go to the same ivNextEffect view, inAnimation first and outAnimation
        // second.
        selectCategoryActivity.getBinding().ivNextEffect.startAnimation(animation2);
        selectCategoryActivity.getBinding().ivNextEffect.startAnimation(animation3);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
