package app.ui2;

import android.widget.ImageView;

import hc.Unit;
import qc.Function1;
import rc.Intrinsics;
import rc.Lambda;

public final class ButtonStateLambda extends Lambda implements Function1 {
    public final HomeMusicFragment owner;

    public ButtonStateLambda(HomeMusicFragment homeMusicFragment) {
        super(1);
        this.owner = homeMusicFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        Boolean it = (Boolean) ob;
        HomeMusicFragment this$0 = this.owner;
        int pageIndex = HomeMusicFragment.PAGE_INDEX;
        // The view is written only when the incoming value differs from ivButtonState's current
        // selection, so repeated equal values cause no state change.
        if (!Intrinsics.a(this$0.getBinding().ivButtonState.isSelected(), it)) {
            ImageView imageView = this$0.getBinding().ivButtonState;
            Intrinsics.d(it, "it");
            imageView.setSelected(it.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
