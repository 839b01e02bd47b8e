/*
 * Tidies the banner placeholder when the listener is called back. b, which takes an error, hides
 * and stops the shimmer and also hides the banner container. e hides and stops only the shimmer.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerListener extends z6.c_2 {
    public BannerListener(final ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout) {
        this.shimmerLayout = shimmerFrameLayout;
        this.bannerLayout = linearLayout;
    }

    @Override
    public final void b(final z6.k_2 error){
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        // GONE removes the container from layout, so no empty space is left behind.
        bannerLayout.setVisibility(View.GONE);
    }

    public final LinearLayout bannerLayout;
    public final ShimmerFrameLayout shimmerLayout;

    @Override
    public final void e(){
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
    }
}
