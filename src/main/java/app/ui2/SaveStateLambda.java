/*
 * Mirrors an incoming enabled flag onto the equalizer: ivPower takes the flag as its selection,
 * and the bands are enabled or disabled to match.
 */
package app.ui2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveStateLambda extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    public SaveStateLambda(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        Boolean isEnabled = (Boolean) ob;
        int initialState = EqualizerFragment.INITIAL_STATE;
        EqualizerFragment this$0 = this.owner;
        ImageView imageView = this$0.getBinding().ivPower;
        Intrinsics.checkNotNullExpressionValue(isEnabled, "it");
        // ivPower is set before setBandsEnabled, so any read of its selection during that call
        // already sees the new value. A null flag throws at the check above.
        imageView.setSelected(isEnabled.booleanValue());
        this$0.setBandsEnabled(isEnabled.booleanValue());
        return Unit.INSTANCE;
    }
}
