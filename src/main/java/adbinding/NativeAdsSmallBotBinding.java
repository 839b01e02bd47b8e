package adbinding;

import android.widget.FrameLayout;

import nativead.NativeAdsBinding;

/**
 * Binding of a native-ad slot include: the slot root and the container the ad is put in.
 */
public final class NativeAdsSmallBotBinding extends NativeAdsBinding {
    public NativeAdsSmallBotBinding(FrameLayout root, FrameLayout nativeAdContainer) {
        super(root, nativeAdContainer);
    }
}
