/*
 * Routes a click to one of three screens, chosen by the integer kind given at construction, and
 * casts target to the type that kind expects. Kind 1 and the default branch both ask the
 * fragment's view model to send a media key, so those buttons act as next and previous track
 * controls.
 */
package app.dordavo.ui;

import android.view.KeyEvent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import app.ui2.EqualizerFragment;
import app.ui2.HomeMusicFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    // kind 0: DordaVoOldActivity back press callback
    // kind 1: EqualizerFragment sends media key Next
    // any other kind: HomeMusicFragment sends media key Previous

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // A target that does not match its kind fails the cast with ClassCastException, and a null
        // target passes the cast but then fails the not-null check. Any kind other than 0 or 1,
        // such as 2 or -1, falls to the default branch.
        switch (kind) {
            case 0: {
                DordaVoOldActivity activity = (DordaVoOldActivity) target;
                int i = DordaVoOldActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The button runs backPressCallback's handler directly instead of going through a
                // system back event.
                activity.backPressCallback.handleOnBackPressed();
                break;
            }
            case 1: {
                EqualizerFragment fragment = (EqualizerFragment) target;
                int i = EqualizerFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                break;
            }
            default: {
                HomeMusicFragment fragment = (HomeMusicFragment) target;
                int i = HomeMusicFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                break;
            }
        }
    }
}
