package app.ui2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // The view is written only when the incoming value differs from ivPlayPause's current
        // selection, so repeated equal values cause no state change.
        if (!Intrinsics.areEqual(this$0.getBinding().ivPlayPause.isSelected(), it)) {
            ImageView imageView = this$0.getBinding().ivPlayPause;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            imageView.setSelected(it.booleanValue());
        }
        return Unit.INSTANCE;
    }
}
