/*
 * Mirrors a Boolean selected flag onto the play button. setSelected is called only when the
 * button's current state differs, so repeated equal values change nothing. A null flag compares
 * unequal and then fails on unboxing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedStateListener extends Lambda implements Function1 {

    public final EqualizerFragment fragment;

    public SelectedStateListener(EqualizerFragment equalizerFragment) {
        super(1);
        this.fragment = equalizerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean selected = (Boolean) obj;
        if (!Intrinsics.areEqual(this.fragment.getBinding().ivPlay.isSelected(), selected)) {
            this.fragment.getBinding().ivPlay.setSelected(selected.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
