/*
 * Drawer listener for the home activity that sets the main bottom sheet to hidden when the drawer
 * finishes opening, leaving the slide, close and state hooks to print only.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only onDrawerOpened acts on the activity. The other callbacks just print "null".
 */
public final class HomeDrawerListener implements DrawerLayout.DrawerListener {
    /**
     * Holds the activity whose bottom sheet is hidden; its behavior field is read on each open, so
     * a behavior assigned after this listener was built is still found.
     */
    public final HomeNewActivity activity;

    public HomeDrawerListener(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // This is bottomSheetBehavior, not the permission sheet. It is hidden each time the drawer
        // opens.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.activity.bottomSheetBehavior;
        // The bottomSheetBehavior field must be set before the drawer can open; if it is still
        // null, the listener throws an uninitialized-property exception instead of skipping the
        // hide.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            // Not reached at run time, because the call above always throws.
            throw null;
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        System.out.print((Object) null);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        System.out.print((Object) null);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        // Dragging, idle and settling state changes are all ignored apart from that print.
        System.out.print((Object) null);
    }
}
