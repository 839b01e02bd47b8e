/*
 * Holds a primary and a secondary view with a type code. getRoot returns the primary view cast to
 * ImageView for type 0 and to FrameLayout otherwise, so a code that disagrees with the view's
 * class throws ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageOrFrameBinding implements ViewBinding {
    @NonNull
    public final View primaryView;

    public final int type;

    @NonNull
    public final View secondaryView;

    // The root's class depends on which layout this binding was made for.
    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (ImageView) primaryView;
            default:
                return (FrameLayout) primaryView;
        }
    }

    public ImageOrFrameBinding(@NonNull View view, @NonNull View view2, int i) {
        type = i;
        primaryView = view;
        secondaryView = view2;
    }
}
