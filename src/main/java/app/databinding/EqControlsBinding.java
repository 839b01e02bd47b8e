/*
 * Groups five TextView toggles and their LinearLayout container, all set once through the
 * constructor; getRoot returns that container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The drawer's toggle items of activity_home_new; each item's selected state is its setting.
 */
public final class EqControlsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView playControlBarToggle;

    @NonNull
    public final TextView fiveBandsToggle;

    @NonNull
    public final TextView vibrateToggle;

    @NonNull
    public final TextView visualizerToggle;

    @NonNull
    public final TextView controlsToggle;

    /**
     * Arguments are stored in the order given. All but the root are TextViews, so passing two
     * toggles in swapped positions still compiles but binds each field to the other's view.
     */
    public EqControlsBinding(@NonNull LinearLayout rootView, @NonNull TextView playControlBarToggle, @NonNull TextView fiveBandsToggle,
            @NonNull TextView vibrateToggle, @NonNull TextView visualizerToggle, @NonNull TextView controlsToggle) {
        this.root = rootView;
        this.playControlBarToggle = playControlBarToggle;
        this.fiveBandsToggle = fiveBandsToggle;
        this.vibrateToggle = vibrateToggle;
        this.visualizerToggle = visualizerToggle;
        this.controlsToggle = controlsToggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
