/*
 * Wraps a Kotlin Function1 as an androidx Observer; onChanged passes each LiveData value straight
 * to callback. All three branches of the switch make the same call, so kind has no effect.
 */
package app.dordavo.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Forwards observed values to a wrapped function. */
public final class PremiumCallbackObserver implements Observer {

    public PremiumCallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;

    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
