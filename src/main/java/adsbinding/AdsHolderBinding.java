package adsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of holderAds, the shimmer placeholder of the exit sheet's native ad.
 */
public final class AdsHolderBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout root;

    public AdsHolderBinding(@NonNull ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
