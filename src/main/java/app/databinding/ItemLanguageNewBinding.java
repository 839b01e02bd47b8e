/*
 * Keeps one language row's FrameLayout root, its flag ImageView and its name TextView together,
 * and getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_recycler_language_new: one language row.
 */
public final class ItemLanguageNewBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView flagView;
    public final TextView nameView;

    /**
     * Stores the arguments as they are, with no lookup, so all three must come from the same
     * inflated row.
     */
    public ItemLanguageNewBinding(FrameLayout rootLayout, ImageView flagView, TextView nameView) {
        this.rootLayout = rootLayout;
        this.flagView = flagView;
        this.nameView = nameView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
