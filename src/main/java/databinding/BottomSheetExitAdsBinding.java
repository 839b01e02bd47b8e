/*
 * Holds the views of the exit sheet that carries an ad: its ConstraintLayout root, the ad card
 * binding and the exit text. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.CardFrameBinding;

/**
 * Binding of bottom_sheet_exit_ads; nativeExit holds the shimmer placeholder and the ad container.
 */
public final class BottomSheetExitAdsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A nested binding; the shimmer placeholder and ad container are reached through it.
     */
    @NonNull
    public final CardFrameBinding nativeExit;

    @NonNull
    public final TextView tvExit;

    /**
     * Arguments are stored in field order.
     */
    public BottomSheetExitAdsBinding(@NonNull ConstraintLayout root, @NonNull CardFrameBinding nativeExit, @NonNull TextView tvExit) {
        this.root = root;
        this.nativeExit = nativeExit;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
