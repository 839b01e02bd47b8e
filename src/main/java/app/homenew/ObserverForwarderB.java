/*
 * A lifecycle observer that passes each changed value straight to a single Function1. Its kinds 0,
 * 1 and any other value run identical code.
 */
package app.homenew;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverForwarderB implements Observer {

    public final int kind;
    /**
     * A null callback is only caught when a value arrives, where the check throws
     * NullPointerException.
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
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
        }
    }

    /**
     * Any int is accepted for kind; values other than 0 and 1 reach the default branch, which
     * behaves like the others.
     */
    public ObserverForwarderB(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
