package app.ads.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_admob_intro; NativeAdManager checks the layout's views before building it.
 */
public final class IntroNativeAdBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    public IntroNativeAdBinding(@NonNull CardView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
