/*
 * Click listener shared by several screens: kind picks the action and fixes which type target must
 * have, and a mismatch throws ClassCastException at click time. Kinds 0 and 1 go through the
 * interstitial manager and continue from its callback. Kind 2 asks for the record-audio permission
 * through the fragment's view model. Every other kind toggles the equalizer switch, saves it and
 * broadcasts it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import app.ads.InterstitialAdManager;
import app.ads.StartActivityCallback;

import lb.f_2;

import app.ui2.HomeMusicFragment;
import app.ui2.EqualizerFragment;

import app.ui.listeners2.CallbackHandler;

public final class FeatureClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeatureClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdvancedSettingsActivity activity = (AdvancedSettingsActivity) this.target;
                // Screen type 1 selects the old edge lighting screen.
                if (f_2.b().c("edge_lighting_screen_type") == 1L) {
                    Intent intent = new Intent(activity, DordaVoOldActivity.class);
                    // The intent is wrapped in StartActivityCallback, so the screen opens from the
                    // interstitial callback rather than directly from the click.
                    InterstitialAdManager.Holder.instance.showInterstitial(activity, new StartActivityCallback(activity, intent));
                } else {
                    // Any value other than 1, including 0 or a missing setting, opens
                    // DordaVoActivity.
                    Intent intent = new Intent(activity, DordaVoActivity.class);
                    InterstitialAdManager.Holder.instance.showInterstitial(activity, new StartActivityCallback(activity, intent));
                }
                break;
            }
            case 1: {
                HomeNewActivity activity = (HomeNewActivity) this.target;
                InterstitialAdManager.Holder.instance.showInterstitial(activity, new CallbackHandler(1, activity));
                // The drawer closes right after the ad request, without waiting for the callback.
                activity.getBinding().drawerLayout.closeDrawers();
                break;
            }
            case 2: {
                EqualizerFragment fragment = (EqualizerFragment) this.target;
                // Zero is PackageManager.PERMISSION_GRANTED; when the permission is already
                // granted this click does nothing.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    fragment.getViewModel().requestAudioPermission.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                HomeMusicFragment fragment = (HomeMusicFragment) this.target;
                // The view is toggled before it is read, so the saved preference and the broadcast
                // extra both carry the new state. For example, an unselected view saves true and
                // sends "in_on" true.
                view.setSelected(!view.isSelected());
                fragment.getViewModel().savePreference("enable_equalizer", view.isSelected());
                // The broadcast names only an action, with no component or package.
                Intent intent = new Intent("action_update_notify_is_on");
                intent.putExtra("in_on", view.isSelected());
                fragment.requireContext().sendBroadcast(intent);
                break;
            }
        }
    }
}
