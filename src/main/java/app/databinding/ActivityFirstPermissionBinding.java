/*
 * Keeps one screen's root and five child views for callers to read. getRoot returns the
 * ConstraintLayout passed first, which is the view to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_first_permission: three switches and a title inside container. The
 * constructor does no lookup or checking, so every view must already be found.
 */
public final class ActivityFirstPermissionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The frame inside the root, passed second.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SwitchCompat switchFirst;

    @NonNull
    public final SwitchCompat switchSecond;

    @NonNull
    public final SwitchCompat switchThird;

    /**
     * The only TextView, passed last.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Parameters follow the field declaration order, so the three SwitchCompat arguments fill
     * switchFirst, switchSecond and switchThird in turn. Because they share one type, swapping
     * them still compiles.
     */
    public ActivityFirstPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
            @NonNull SwitchCompat switchFirst, @NonNull SwitchCompat switchSecond,
            @NonNull SwitchCompat switchThird, @NonNull TextView titleView) {
        this.root = rootView;
        this.container = container;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
