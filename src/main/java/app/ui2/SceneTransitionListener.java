/*
 * Watches the scene transition and acts only when it ends, setting the view model's
 * transitionState to 1. A cancelled transition never reaches that line, so the state keeps its
 * previous value. Start, pause and resume only null-check their argument.
 */
package app.ui2;

import android.transition.Transition;

import app.homenew.HomeNewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SceneTransitionListener implements Transition.TransitionListener {
    public final EqualizerFragment fragment;

    public SceneTransitionListener(EqualizerFragment equalizerFragment) {
        this.fragment = equalizerFragment;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        HomeNewViewModel equalizerViewModel = this.fragment.getViewModel();
        // Every completed transition sets the same value; nothing in this listener resets it.
        equalizerViewModel.transitionState.setValue(1);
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
