package app.ads.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_small_edge_lighting; NativeAdManager checks the layout's views before building it.
 */
public final class DordaVoNativeAdBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    public DordaVoNativeAdBinding(@NonNull CardView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
