/*
 * Holds the views of the dark language screen: a toolbar frame, an image, the language list and an
 * apply text. The constructor only stores views the caller has already found, and getRoot returns
 * the ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_language_dark.
 */
public final class ActivityLanguageDarkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flToolbarLanguage;
    public final ImageView ivSetLanguage;
    public final RecyclerView rcvLanguage;
    public final TextView tvApply;

    /**
     * Arguments are stored as given, with no null check, so each must already be found in the
     * inflated layout.
     */
    public ActivityLanguageDarkBinding(ConstraintLayout rootView, FrameLayout flToolbarLanguage, ImageView ivSetLanguage, RecyclerView rcvLanguage, TextView tvApply) {
        this.rootView = rootView;
        this.flToolbarLanguage = flToolbarLanguage;
        this.ivSetLanguage = ivSetLanguage;
        this.rcvLanguage = rcvLanguage;
        this.tvApply = tvApply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
