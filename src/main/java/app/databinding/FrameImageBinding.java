/*
 * Pairs a FrameLayout root with one ImageView, storing the constructor's imgColor argument as
 * imageView; getRoot returns the root with no lookup or check.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageView;

    public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgColor) {
        this.root = rootView;
        this.imageView = imgColor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
