/*
 * Tracks whether a lifecycle is between start and stop by setting started on a StateHolder: true
 * on ON_START and false on ON_STOP. Other events leave the flag unchanged, so it stays true
 * through resume and pause.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import rc.i_2;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StateHolder target;

    public StartStopObserver(StateHolder stateHolder) {
        this.target = stateHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StateHolder stateHolder = this.target;
        i_2.e(stateHolder, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            stateHolder.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            stateHolder.started = false;
        }
    }
}
