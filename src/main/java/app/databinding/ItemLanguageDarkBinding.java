/*
 * Holds one language row's card root, flag image and name text, all set once by the constructor;
 * getRoot returns the CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_recycler_language_dark: one language row.
 */
public final class ItemLanguageDarkBinding implements ViewBinding {
    public final CardView rootLayout;
    public final ImageView flagView;
    public final TextView nameView;

    /**
     * The three views are stored as given, without null checks, so a null argument only shows up
     * when its field is used.
     */
    public ItemLanguageDarkBinding(CardView rootLayout, ImageView flagView, TextView nameView) {
        this.rootLayout = rootLayout;
        this.flagView = flagView;
        this.nameView = nameView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
