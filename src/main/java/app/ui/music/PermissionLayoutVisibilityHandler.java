package app.ui.music;

import android.view.View;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Observer for the record-audio grant: it toggles the permission layout.
 */
public final class PermissionLayoutVisibilityHandler extends Lambda implements Function1 {

    public final LeftMusicFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // A null value would throw here when unboxed.
        boolean hasPermission = ((Boolean) value).booleanValue();
        // Hidden (GONE) while the flag is set, visible otherwise.
        int visibility = hasPermission ? View.GONE : View.VISIBLE;
        int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
        this.fragment.getBinding().permissionLayout.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    public PermissionLayoutVisibilityHandler(LeftMusicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
