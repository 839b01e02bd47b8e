package app.ads.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_admob; NativeAdManager checks the layout's views before building it.
 */
public final class HomeNativeAdBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    public HomeNativeAdBinding(@NonNull CardView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
