/*
 * Click listener in which kind picks the action and fixes the required type of target. Kind 0
 * launches the activity's microphone permission request, or calls its granted callback directly
 * when access is already held. Kind 1 shows an interstitial that continues into the visualizer
 * callback and closes the drawer. Kind 2 dismisses a dialog. Other kinds show an interstitial that
 * continues with MultiTaskHandler(2, fragment).
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import app.dordavo.ui.MultiTaskHandler;
import app.ui2.HomeMusicFragment;
import app.ads.InterstitialAdManager;
import app.homenew.HomeNewVisualizerCallback;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdvancedSettingsActivity activity = (AdvancedSettingsActivity) this.target;
                // A nonzero result means the permission is not granted. Both branches end with the
                // granted callback only when access already exists or the launcher's own handling
                // grants it.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                    activity.microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
                } else {
                    activity.onAudioPermissionGranted.invoke();
                }
                break;
            }
            case 1: {
                HomeNewActivity activity = (HomeNewActivity) this.target;
                InterstitialAdManager.Holder.instance.showInterstitial(activity, new HomeNewVisualizerCallback(activity));
                activity.getBinding().drawerLayout.closeDrawers();
                break;
            }
            case 2: {
                Dialog dialog = (AlertDialog) this.target;
                // dismiss() closes the dialog without firing its cancel listener.
                dialog.dismiss();
                break;
            }
            default: {
                HomeMusicFragment fragment = (HomeMusicFragment) this.target;
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                InterstitialAdManager.Holder.instance.showInterstitial(fragment.requireActivity(), new MultiTaskHandler(2, fragment));
                break;
            }
        }
    }
}
