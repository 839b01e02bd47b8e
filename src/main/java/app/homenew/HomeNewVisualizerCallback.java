/*
 * Tied to the home screen, this class has two jobs. When an interstitial ad flow finishes, it
 * starts the permission manager screen. It also handles the boolean result of a visualizer
 * permission request: the result is saved as a preference, pushed into the view model, used to set
 * up the visualizer and mirrored in the nav item's selected state.
 */
package app.homenew;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.ads.InterstitialAdManager;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNewVisualizerCallback implements ActivityResultCallback, InterstitialAdManager.ShowCallback {

    public final HomeNewActivity activity;

    public HomeNewVisualizerCallback(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public void onFinished() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        context.startActivity(new Intent(context, PermissionManagerActivity.class));
    }

    @Override
    public void onActivityResult(Object result) {
        // Unboxing throws NullPointerException on a null result, so the launcher must deliver a
        // Boolean.
        boolean enabled = (Boolean) result;
        HomeNewActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().savePreference("visualizer_state", enabled);
        HomeNewViewModel viewModel = this$0.getViewModel();
        viewModel.recordAudioGrantedMutable.setValue(enabled);
        // Only a grant touches the enabled flag, so a denial leaves whatever value it already
        // held. postValue applies later on the main thread, while the setValue above applies at
        // once.
        if (enabled) {
            viewModel.visualizerEnabledMutable.postValue(Boolean.TRUE);
        }
        // setupVisualizer runs for both outcomes, after both flags have been updated.
        viewModel.setupVisualizer();
        this$0.getBinding().tvNavVisualizer.setSelected(enabled);
    }
}
