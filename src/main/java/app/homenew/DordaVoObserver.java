/*
 * Serves as both a lifecycle observer and an interstitial ad show callback. As an observer it
 * hands every changed value to the Function1 held in target. As an ad callback it reads a remote
 * config number once the ad flow finishes and launches one of two edge lighting screens through
 * the equalizer fragment's result launcher. The same target field is cast to Function1 or to
 * EqualizerFragment depending on the role, so an instance built for one role must not be used in
 * the other.
 */
package app.homenew;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import app.ads.InterstitialAdManager;
import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DordaVoObserver implements Observer, InterstitialAdManager.ShowCallback {

    public final int kind;
    public final Object target;

    // The remote config value picks the old or the new edge lighting screen.
    @Override
    public void onFinished() {
        EqualizerFragment fragment = (EqualizerFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        long screenType = FirebaseRemoteConfig.getInstance().getLong("edge_lighting_screen_type");
        ActivityResultLauncher launcher = fragment.activityLauncher;
        // Only the exact value 1 selects the old screen. A value of 0, 2 or any other number,
        // including the default returned when the key has no value, opens the new one.
        if (screenType == 1L) {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the ad flow finishes.
            launcher.launch(new Intent(fragment.requireContext(), DordaVoOldActivity.class));
        } else {
            launcher.launch(new Intent(fragment.requireContext(), DordaVoActivity.class));
        }
    }

    @Override
    public void onChanged(Object event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Both branches behave the same. If target is not a Function1, the cast fails
                    // with ClassCastException before the call.
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            default:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
        }
    }

    public DordaVoObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
