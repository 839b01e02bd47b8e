package app.homenew;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Only d acts on the activity. The callbacks b, c and a just print "null".
 */
public final class HomeDrawerListener implements DrawerLayout.d_2 {
    public final HomeNewActivity activity;

    public HomeDrawerListener(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.d_2
    public final void d(View drawerView) {
        rc.i_2.e(drawerView, "drawerView");
        // This is bottomSheetBehavior, not the permission sheet. The value 5 is passed to it each
        // time d runs.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.activity.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.C(5);
        } else {
            rc.i_2.i("bottomSheetBehavior");
            // Throws NullPointerException when the behavior is still null.
            throw null;
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.d_2
    public final void b(View drawerView) {
        rc.i_2.e(drawerView, "drawerView");
        System.out.print((Object) null);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.d_2
    public final void c(View drawerView) {
        rc.i_2.e(drawerView, "drawerView");
        System.out.print((Object) null);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.d_2
    public final void a() {
        System.out.print((Object) null);
    }
}
