package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.z30;

/**
 * Receives a native ad, attaches MultiCallback(0) to it, fills adView and swaps cardView into
 * frameLayout. If the activity is already destroyed, it calls e on the ad and stops. Otherwise it
 * shows or hides the shimmer depending on whether the owner's adLoader still reports loading.
 */
public final class NativeAdListener implements n7.b_2.c_2 {

    @Override
    public final void a(final kx nativeAd){
        final NativeAdManager owner = this.owner;
        NativeAdView adView = this.adView;
        ViewGroup frameLayout = this.frameLayout;
        View cardView = this.cardView;
        Activity activity = this.activity;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerFrameLayout;

        nativeAd.k(new MultiCallback(0));

        NativeAdManager.populateNativeAdView(nativeAd, adView);

        // Clearing first drops the previous content and frees cardView if it was already a child
        // here, since addView rejects a view that has a parent.
        frameLayout.removeAllViews();
        frameLayout.addView(cardView);
        // The view swap has already happened; for a destroyed activity only e is called, and the
        // shimmer is left as it was.
        if (activity.isDestroyed()) {
            nativeAd.e();
            return;
        }

        z6.d_2 adLoader = owner.adLoader;

        boolean isLoading = false;
        try {
            // If the remote check throws, the error is logged and isLoading stays false, so the
            // shimmer is hidden.
            isLoading = adLoader.c.g();
        } catch (RemoteException e) {
            z30.h("Failed to check if ad is loading.", e);
        }

        if (isLoading) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
        }
    }

    public final View cardView;

    public final Activity activity;

    public final NativeAdManager owner;

    public final NativeAdView adView;

    public final ShimmerFrameLayout shimmerFrameLayout;

    public final FrameLayout frameLayout;

    public NativeAdListener(final NativeAdManager nativeAdManager, final NativeAdView nativeAdView, final FrameLayout frameLayout, final View view, final Activity activity, final ShimmerFrameLayout shimmerFrameLayout) {
        this.owner = nativeAdManager;
        this.adView = nativeAdView;
        this.frameLayout = frameLayout;
        this.cardView = view;
        this.activity = activity;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }
}
