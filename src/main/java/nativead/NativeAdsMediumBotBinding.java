package nativead;

import android.widget.FrameLayout;

/**
 * Binding of a native-ad slot include: the slot root and the container the ad is put in.
 */
public final class NativeAdsMediumBotBinding extends NativeAdsBinding {
    public NativeAdsMediumBotBinding(FrameLayout root, FrameLayout nativeAdContainer) {
        super(root, nativeAdContainer);
    }
}
