/*
 * Click listener with two behaviors chosen by the action code. Code 0 hides the home activity's
 * permission sheet without asking for any permission, and any other code shows an interstitial
 * through the shared ad manager holder, passing a DordaVoObserver built with code 2 and the
 * fragment.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ads.InterstitialAdManager;
import app.ui2.EqualizerFragment;

public final class HomeNewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public HomeNewClickHandler(int id, Object obj) {
        this.action = id;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeNewActivity activity = (HomeNewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = activity.bottomSheetPermissionBehavior;
                // Throws an uninitialized-property exception when the sheet behavior was never
                // assigned, rather than ignoring the click.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPermissionBehavior");
                    throw null;
                }
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            default:
                EqualizerFragment fragment = (EqualizerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch only works while the fragment is attached to an activity.
                InterstitialAdManager.Holder.instance.showInterstitial(fragment.requireActivity(), new DordaVoObserver(2, fragment));
                return;
        }
    }
}
