/*
 * Hands the slot's root and ad container straight to NativeAdsBinding and adds nothing of its own.
 */
package app.adbinding;

import android.widget.FrameLayout;

import nativead.NativeAdsBinding;

/**
 * A native-ad slot, layout_native_ads_slot.
 */
public final class NativeAdsTopBinding extends NativeAdsBinding {
    public NativeAdsTopBinding(FrameLayout root, FrameLayout nativeAdContainer) {
        super(root, nativeAdContainer);
    }
}
