package app.adbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import viewbinding.ColorPickerState;

/**
 * A native-ad slot, layout_native_ads_slot.
 */
public final class NativeAdsTopBinding implements ColorPickerState {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout nativeAdContainer;

    public NativeAdsTopBinding(@NonNull FrameLayout root, @NonNull FrameLayout nativeAdContainer) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
