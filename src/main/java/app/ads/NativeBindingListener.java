/*
 * Receives a native ad and routes its paid events to AdEventHandlers through k. It fills the
 * binding's unifiedAdView, then makes the binding's root the only child of the card's overlayView.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.kx;

import app.databinding.CardFrameBinding;
import app.nativead.NativeAdBinding;

public final class NativeBindingListener implements n7.b_2.c_2 {
    public NativeBindingListener(final NativeAdManager nativeAdManager, final NativeAdBinding nativeAdBinding, CardFrameBinding cardFrameBinding) {
        this.owner = nativeAdManager;
        this.binding = nativeAdBinding;
        this.bindingView = cardFrameBinding;
    }

    @Override
    public final void a(kx nativeAd){
        NativeAdBinding nativeAdBinding = this.binding;
        CardFrameBinding binding = this.bindingView;
        nativeAd.k(new AdEventHandlers());
        NativeAdView nativeAdView = nativeAdBinding.unifiedAdView;
        NativeAdManager.populateNativeAdView(nativeAd, nativeAdView);
        // overlayView must be a FrameLayout, or the cast throws.
        ViewGroup overlayView = (FrameLayout) binding.overlayView;
        // Removing old children first keeps a single ad in the overlay.
        overlayView.removeAllViews();
        overlayView.addView(nativeAdBinding.root);
    }

    public final NativeAdBinding binding;

    public final CardFrameBinding bindingView;

    public final NativeAdManager owner;
}
