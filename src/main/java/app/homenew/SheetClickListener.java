/*
 * A click handler with two branches chosen by kind. Kind 0 hides the tutorial bottom sheet on the
 * home screen. Any other kind dismisses the exit sheet and then finishes the activity that hosts
 * it.
 */
package app.homenew;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import evdanex.ExitBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    HomeNewActivity activity = (HomeNewActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    BottomSheetBehavior<FrameLayout> behavior = activity.bottomSheetTutorialBehavior;
                    // The behavior field is assigned after construction. A click before it is set
                    // throws UninitializedPropertyAccessException instead of hiding anything.
                    if (behavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetTutorialBehavior");
                        throw null;
                    }
                    // Hiding sets the sheet's state rather than removing its view, so it can be
                    // shown again later through the same behavior.
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return;
                }
            default:
                {
                    ExitBottomSheetFragment fragment = (ExitBottomSheetFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    Activity activity = fragment.getActivity();
                    // The null check covers a fragment that is no longer attached; in that case
                    // only the dismiss takes effect.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
        }
    }

    public SheetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
