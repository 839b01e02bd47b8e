/*
 * Handles a toggle of the equalizer power. The bands are set opposite to ivPower's current
 * selection, ivPower's selection is then saved under "enable_equalizer", and a broadcast carries
 * it in "in_on". The incoming Boolean is never read.
 */
package app.ui2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableToggleLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public EnableToggleLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        Boolean it = (Boolean) ob;
        int initialState = EqualizerFragment.INITIAL_STATE;
        EqualizerFragment this$0 = this.owner;
        // The saved and broadcast value is read from ivPower after setBandsEnabled, so it reflects
        // whatever selection ivPower has once that call returns.
        this$0.setBandsEnabled(!this$0.getBinding().ivPower.isSelected());
        this$0.getViewModel().savePreference("enable_equalizer", this$0.getBinding().ivPower.isSelected());
        Intent intent = new Intent("action_update_notify_is_on");
        intent.putExtra("in_on", this$0.getBinding().ivPower.isSelected());
        this$0.requireContext().sendBroadcast(intent);
        return Unit.INSTANCE;
    }
}
