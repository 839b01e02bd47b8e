package onboarding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valledex.equalizerpro.ui.component.intro.IntroActivity;

/**
 * Follows the intro pager: records the shown page as the activity's nextIndex, marks its indicator
 * and updates the button text and the backgrounds.
 */
public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;

    public IntroPageChangeCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.nextIndex = position;
        LinearLayout indicators = this.activity.binding.infoLayout;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setSelected(i == position);
        }
        this.activity.updateButtonText();
        this.activity.updateBackground();
    }
}
