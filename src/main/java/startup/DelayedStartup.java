package startup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;

import app.databinding.NativeAdBinding;

/**
 * Splash progress, run shortly after the screen appears (first = true) and again after each
 * consent answer: shows the progress and keeps its wheel turning.
 */
public final class DelayedStartup implements Runnable {
    public final LauncherActivity activity;
    public final boolean first;

    public DelayedStartup(LauncherActivity activity, boolean first) {
        this.activity = activity;
        this.first = first;
    }

    @Override
    public void run() {
        // In the launch binding mediaContainer is flProgress and extraView is ivProgress.
        NativeAdBinding binding = activity.binding;
        if (binding == null || activity.isFinishing()) {
            return;
        }
        binding.mediaContainer.setVisibility(View.VISIBLE);
        if (first || binding.extraView.getAnimation() == null) {
            RotateAnimation spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000L);
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            binding.extraView.startAnimation(spin);
        }
    }
}
