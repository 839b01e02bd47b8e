package app.ui.music;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Observer for the record-audio grant: it toggles the permission layout, not the visualizer.
 */
public final class VisualizerVisibilityHandler extends Lambda implements Function1 {

    public final LeftMusicFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // A null value would throw here when unboxed.
        boolean isRun = ((Boolean) value).booleanValue();
        // Hidden (GONE) while the flag is set, visible otherwise.
        int visibility = isRun ? 8 : 0;
        int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
        this.fragment.getBinding().permissionLayout.setVisibility(visibility);
        return Unit.INSTANCE;
    }

    public VisualizerVisibilityHandler(LeftMusicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
