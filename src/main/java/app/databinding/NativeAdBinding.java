/*
 * Covers two ad layouts with one class: each constructor fixes the type code and fills the shared
 * fields with different views. getRoot casts the root to ConstraintLayout for type 0 or to
 * CardView for type 1.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final View extraView;

    @NonNull
    public final View bodyView;

    public final int type;

    // Only set by the constraint layout variant.
    @Nullable
    public FrameLayout mediaContainer;

    @NonNull
    public final TextView headlineView;

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Card variant, type 1: the second TextView becomes bodyView and the NativeAdView becomes
     * extraView. mediaContainer cannot be final while this constructor leaves it unassigned.
     */
    public NativeAdBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull NativeAdView nativeAdView) {
        type = 1;
        root = cardView;
        headlineView = textView;
        bodyView = textView2;
        extraView = nativeAdView;
    }

    /**
     * Constraint variant, type 0: both ImageViews go into bodyView and extraView, whose declared
     * type is View, so callers must cast back to ImageView.
     */
    public NativeAdBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        type = 0;
        root = constraintLayout;
        mediaContainer = frameLayout;
        bodyView = imageView;
        extraView = imageView2;
        headlineView = textView;
    }
}
