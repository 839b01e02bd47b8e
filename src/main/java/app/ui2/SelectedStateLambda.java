package app.ui2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedStateLambda extends Lambda implements Function1 {
    public final HomeMusicFragment owner;

    public SelectedStateLambda(HomeMusicFragment homeMusicFragment) {
        super(1);
        this.owner = homeMusicFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        // The value is mirrored into ivPower on every call, with no check for a change. A
        // null value cannot be unboxed.
        Boolean isSelected = (Boolean) ob;
        HomeMusicFragment this$0 = this.owner;
        int pageIndex = HomeMusicFragment.PAGE_INDEX;
        ImageView imageView = this$0.getBinding().ivPower;
        Intrinsics.checkNotNullExpressionValue(isSelected, "it");
        imageView.setSelected(isSelected.booleanValue());
        return Unit.INSTANCE;
    }
}
