/*
 * Hides and stops one shimmer placeholder when b, which takes an error, or e is called. No other
 * view is touched.
 */
package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdListener extends z6.c_2 {
    public ShimmerAdListener(final ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final void b(final z6.k_2 error){
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
    }

    public final ShimmerFrameLayout shimmerLayout;

    @Override
    public final void e(){
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
    }
}
