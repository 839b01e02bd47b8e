/*
 * Passes every value a LiveData emits straight to the wrapped Function1. Whether actionId is 0 or
 * anything else, the same invoke call is made, after reading a constant from EqualizerFragment or
 * from LeftMusicFragment respectively.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.ui.music.LeftMusicFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataForwarder implements Observer {
    public final int actionId;
    public final Function1 owner;

    public LiveDataForwarder(Function1 callback, int actionId) {
        this.actionId = actionId;
        this.owner = callback;
    }

    @Override
    public final void onChanged(Object ob) {
        Function1 owner = this.owner;
        switch (actionId) {
            case 0:
                int initialState = EqualizerFragment.INITIAL_STATE;
                // A null callback fails this check with an exception before invoke is reached.
                Intrinsics.checkNotNullParameter(owner, "$tmp0");
                owner.invoke(ob);
                return;
            default:
                int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "$tmp0");
                owner.invoke(ob);
                return;
        }
    }
}
