/*
 * Runs the work that follows an interstitial ad, chosen by actionId, and can be reached both as an
 * ad callback and through d from a second interface. With 0 it moves an EqualizerFragment away
 * from the equalizer page with an animated transition. Any other value starts an Intent and
 * finishes the Activity that launched it.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.transition.AutoTransition;
import android.transition.TransitionManager;

import app.ads.InterstitialAdManager;
import app.databinding.FragmentHomeEqualizeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAdsAction implements InterstitialAdManager.ShowCallback, com.facebook.internal.a0_2.a_2 {
    public final int actionId;
    public final Object owner;
    public final Object target;

    public ShowAdsAction(Object owner, int actionId, Object target) {
        this.actionId = actionId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFinished() {
        // Both callback interfaces end in d, so the branch taken is the same however the callback
        // is triggered.
        d();
    }

    @Override
    public final void d() {
        int actionId = this.actionId;
        Object target = this.target;
        Object owner = this.owner;
        switch (actionId) {
            case 0:
                EqualizerFragment this$0 = (EqualizerFragment) owner;
                FragmentHomeEqualizeBinding this_with = (FragmentHomeEqualizeBinding) target;
                int initialState = EqualizerFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                this$0.getViewModel().showEqualizerPage(false);
                // flSwitchEqualizer is disabled before the animated change begins and stays
                // disabled until other code enables it again.
                this_with.flSwitchEqualizer.setEnabled(false);
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.addListener(new SceneTransitionListener(this$0));
                // beginDelayedTransition must come before setPanelGravity so that the layout
                // change it makes is animated by autoTransition. SceneTransitionListener is
                // attached to hear of the transition's progress.
                TransitionManager.beginDelayedTransition(this$0.getBinding().flSwitchEqualizer, autoTransition);
                this$0.setPanelGravity(false);
                return;
            default:
                Activity this_startActivityCloseShowAds = (Activity) owner;
                Intent intent = (Intent) target;
                Intrinsics.checkNotNullParameter(this_startActivityCloseShowAds, "$this_startActivityCloseShowAds");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                // The new activity is started before finish, so the current one closes only after
                // the launch has been requested.
                this_startActivityCloseShowAds.startActivity(intent);
                this_startActivityCloseShowAds.finish();
                return;
        }
    }
}
