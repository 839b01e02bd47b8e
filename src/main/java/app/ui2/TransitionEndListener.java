/*
 * Watches a transition for the music fragment and sets the view model's transitionState to 0 when
 * the transition ends. The start, pause, resume and cancel callbacks only check their argument for
 * null.
 */
package app.ui2;

import android.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionEndListener implements Transition.TransitionListener {
    public final HomeMusicFragment owner;

    public TransitionEndListener(HomeMusicFragment homeMusicFragment) {
        this.owner = homeMusicFragment;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        int pageIndex = HomeMusicFragment.PAGE_INDEX;
        // setValue, unlike postValue, must be called on the main thread. A cancelled transition
        // leaves transitionState unchanged, since only onTransitionEnd writes it.
        this.owner.getViewModel().transitionState.setValue(0);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
