/*
 * Routes a click on a media control to the owning fragment's view model as a media key. actionId 0
 * sends previous-track from an EqualizerFragment, and any other actionId sends play/pause from a
 * HomeMusicFragment.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so also the type that owner must have; a mismatch throws
     * ClassCastException on click.
     */
    public final int actionId;
    public final Fragment owner;

    public FragmentClickListener(int actionId, Fragment owner) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Fragment owner = this.owner;
        switch (actionId) {
            case 0:
                EqualizerFragment equalizerFragment = (EqualizerFragment) owner;
                int initialState = EqualizerFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                equalizerFragment.getViewModel().sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                return;
            // Every value other than 0 lands here, so actionId 1 and actionId 5 both send
            // play/pause.
            default:
                HomeMusicFragment musicFragment = (HomeMusicFragment) owner;
                int pageIndex = HomeMusicFragment.PAGE_INDEX;
                Intrinsics.checkNotNullParameter(musicFragment, "this$0");
                musicFragment.getViewModel().sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                return;
        }
    }
}
