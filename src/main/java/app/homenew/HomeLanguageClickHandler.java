/*
 * Click listener shared by three screens, picking its behavior from the action code and casting
 * the untyped target to match. Code 0 on the home activity hides the permission sheet and asks for
 * the microphone permission, code 1 on the equalizer fragment marks the drawer as open in its view
 * model, and any other code has the language screen save and apply its choice.
 */
package app.homenew;

import android.Manifest;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui2.EqualizerFragment;

public final class HomeLanguageClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target must be the type the code's branch casts to: HomeNewActivity for 0,
     * EqualizerFragment for 1 and LanguageNewActivity otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public HomeLanguageClickHandler(int id, Object obj) {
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
                // A null permission-sheet behavior throws an uninitialized-property exception, so
                // the permission request is never launched before the sheet has been set up.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPermissionBehavior");
                    throw null;
                }
                // Hides the permission sheet before RECORD_AUDIO is requested, so this
                // happens whatever the request's outcome.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                activity.microphonePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
                return;
            case 1:
                EqualizerFragment fragment = (EqualizerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the drawer-open flag is set on this click. No other view-model state
                // changes.
                fragment.getViewModel().drawerOpenMutable.setValue(Boolean.TRUE);
                return;
            default:
                LanguageNewActivity languageActivity = (LanguageNewActivity) this.target;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.saveAndApplyLanguage();
                return;
        }
    }
}
