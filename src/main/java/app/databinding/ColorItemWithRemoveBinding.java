/*
 * Holds the three views of one colour row with a remove button, so a caller can reach them without
 * further lookups; getRoot hands back the FrameLayout given as the row's root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.ui.component.customview.ColorItemView;

/**
 * Binding of item_recycler_border_color_with_remove_btn. ColorListAdapter looks the views up and
 * passes them in.
 */
public final class ColorItemWithRemoveBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ColorItemView ivColor;

    @NonNull
    public final ImageView ivRemove;

    /**
     * Stores the views exactly as passed, with no lookup or check, so the caller must pass the
     * matching views of one inflated row.
     */
    public ColorItemWithRemoveBinding(@NonNull FrameLayout rootView, @NonNull ColorItemView ivColor,
            @NonNull ImageView ivRemove) {
        this.root = rootView;
        this.ivColor = ivColor;
        this.ivRemove = ivRemove;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
