package nativead;

import android.view.View;
import android.widget.FrameLayout;


import viewbinding.ColorPickerState;

/**
 * Binding of a native-ad slot include: the slot root and the container the ad is put in.
 */
public final class NativeAdsMediumBotBinding implements ColorPickerState {
    public final FrameLayout root;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout rootView;

    public NativeAdsMediumBotBinding(FrameLayout root, FrameLayout nativeAdContainer) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
