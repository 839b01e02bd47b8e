/*
 * A lifecycle observer that hands each changed value to one Function1. Kinds 0, 1, 2 and every
 * other value reach separate branches whose code is the same: check the callback, then invoke it
 * with the value.
 */
package app.homenew;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverForwarderD implements Observer {

    public final int kind;
    /**
     * The callback is checked for null each time a value arrives, so a null callback is only
     * noticed then, through NullPointerException.
     */
    public final Function1 callback;

    // The kind tells which screen registered the observer; every kind forwards the value to its callback.
    @Override
    public void onChanged(Object event) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            // Kind 2 has its own case, yet it forwards exactly as the other branches do.
            case 2:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
        }
    }

    /**
     * The callback comes first and the kind second; values outside 0 to 2 reach the default
     * branch.
     */
    public ObserverForwarderD(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
