/*
 * Holds two views and a type code. getRoot returns the first view cast to ImageView for type 0 and
 * to LinearLayout for any other code, so the code must match the view's real class or the cast
 * throws.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualRootBinding implements ViewBinding {
    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    public final int type;

    // The root's class depends on which layout this binding was made for.
    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (ImageView) primaryView;
            default:
                return (LinearLayout) primaryView;
        }
    }

    public DualRootBinding(@NonNull View view, @NonNull View view2, int i) {
        type = i;
        primaryView = view;
        secondaryView = view2;
    }
}
