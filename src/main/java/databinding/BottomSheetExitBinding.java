/*
 * Holds the views of the exit sheet that has no ad: its ConstraintLayout root, the exit text and a
 * message view. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of bottom_sheet_exit, the exit sheet without an ad.
 */
public final class BottomSheetExitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvExit;

    /**
     * Typed as plain View, so only View methods are available through it.
     */
    @NonNull
    public final View viewMessage;

    public BottomSheetExitBinding(@NonNull ConstraintLayout root, @NonNull TextView tvExit, @NonNull View viewMessage) {
        this.root = root;
        this.tvExit = tvExit;
        this.viewMessage = viewMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
