/*
 * Pairs a frame root with an overlay view and an untyped content object, plus a type code that
 * getRoot uses to decide how to cast the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final Object contentView;

    public final int type;

    // The root's class depends on which layout this binding was made for.
    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                // Type 0 needs rootLayout to really be a CardView, or this cast throws
                // ClassCastException; every other code returns it as is.
                return (CardView) rootLayout;
            default:
                return rootLayout;
        }
    }

    public CardFrameBinding(@NonNull FrameLayout frameLayout, @NonNull Object obj, @NonNull View view, int i) {
        type = i;
        rootLayout = frameLayout;
        contentView = obj;
        overlayView = view;
    }
}
