package nativead;

import android.view.View;
import android.widget.FrameLayout;


import androidx.viewbinding.ViewBinding;

/**
 * Binding of a native-ad slot include (layout_native_ads_slot): the slot root and the container the
 * ad is put in. The screens' slots bind it under their own names, as subclasses.
 */
public class NativeAdsBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout rootView;

    public NativeAdsBinding(FrameLayout root, FrameLayout nativeAdContainer) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
