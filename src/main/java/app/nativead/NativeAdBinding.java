/*
 * Holds the two views of the exit sheet's native-ad layout, so callers reach them without lookups.
 * getRoot hands back the card as the view to attach to a parent.
 */
package app.nativead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of ad_native_admob_exit, the native ad of the exit sheet.
 */
public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final NativeAdView unifiedAdView;

    public NativeAdBinding(@NonNull CardView root, @NonNull NativeAdView unifiedAdView) {
        this.root = root;
        this.unifiedAdView = unifiedAdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
