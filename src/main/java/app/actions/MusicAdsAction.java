package app.actions;

import android.transition.AutoTransition;
import android.transition.TransitionManager;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAdManager;
import app.databinding.FragmentHomeMusicBinding;
import app.ui2.HomeMusicFragment;
import app.ui2.TransitionEndListener;

/**
 * After the interstitial, the music page hands back to the equalizer page: the pager moves, the
 * switch is locked and its thumb slides to the start.
 */
public final class MusicAdsAction implements InterstitialAdManager.ShowCallback {
    public final HomeMusicFragment fragment;
    public final FragmentHomeMusicBinding binding;

    public MusicAdsAction(Fragment fragment, FragmentHomeMusicBinding binding) {
        this.fragment = (HomeMusicFragment) fragment;
        this.binding = binding;
    }

    @Override
    public void onFinished() {
        fragment.getViewModel().showEqualizerPage(true);
        binding.flSwitchMusic.setEnabled(false);
        AutoTransition transition = new AutoTransition();
        transition.addListener(new TransitionEndListener(fragment));
        TransitionManager.beginDelayedTransition(binding.flSwitchMusic, transition);
        fragment.applyGravity(true);
    }
}
