/*
 * Adapts a Kotlin Function1 to an androidx Observer: each value LiveData delivers to onChanged is
 * handed straight to callback.
 */
package app.dordavo.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Forwards observed values to a wrapped function. */
public final class CallbackObserver implements Observer {

    public CallbackObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final int kind;

    public final Function1 callback;

    @Override
    public final void onChanged(Object obj) {
        // Every branch, the default included, invokes callback with the same value, so kind has no
        // effect on the result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
