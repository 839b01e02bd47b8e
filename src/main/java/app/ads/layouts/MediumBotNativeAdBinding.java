package app.ads.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_admob_medium_bot; NativeAdManager checks the layout's views before building it.
 */
public final class MediumBotNativeAdBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    public MediumBotNativeAdBinding(@NonNull CardView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
