/*
 * Binds the home screen's views starting from its DrawerLayout root. bind casts the root view and
 * hands it to the private constructor. The constructor finds each child by id through required,
 * which throws a NullPointerException naming the missing id. The preset, permission and tutorial
 * bottom sheets each get a small nested holder. Their inner views are looked up inside that
 * sheet's own frame rather than from the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valledex.equalizerpro.R;

public final class ActivityHomeNewBinding implements ViewBinding {

    /**
     * The DrawerLayout is the root view and is also exposed as drawerLayout below.
     */
    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout navDrawerHome;

    @NonNull
    public final ViewPager2 vpHome;

    @NonNull
    public final TextView tvNavTitle;

    @NonNull
    public final TextView tvNavPremium;

    @NonNull
    public final TextView tvNavVibrate;

    @NonNull
    public final TextView tvNavVisualizer;

    @NonNull
    public final TextView tvNavPlayControlBar;

    @NonNull
    public final TextView tvNavBandsEqualizer;

    @NonNull
    public final TextView tvNavEqControls;

    @NonNull
    public final TextView tvNavDordaVo;

    @NonNull
    public final TextView tvNavPermissionsManager;

    @NonNull
    public final TextView tvNavLanguage;

    @NonNull
    public final TextView tvNavPrivacy;

    @NonNull
    public final TextView tvNavQuit;

    @NonNull
    public final ImageView ivNavPermissionManager;

    /**
     * Preset sheet frame with its tab layout and pager.
     */
    @NonNull
    public final PresetSheet bottomSheet;

    @NonNull
    public final PermissionSheet bottomSheetPermission;

    @NonNull
    public final TutorialSheet bottomSheetTutorial;

    /**
     * Private, so instances come only from bind. All lookups run here, so a missing view fails at
     * bind time rather than at first use.
     */
    private ActivityHomeNewBinding(@NonNull DrawerLayout rootView) {
        this.root = rootView;
        // Same object as root: the layout's top element is the drawer itself.
        this.drawerLayout = rootView;
        this.navDrawerHome = required(rootView, R.id.navDrawerHome);
        this.vpHome = required(rootView, R.id.vpHome);
        this.tvNavTitle = required(rootView, R.id.tvNavTitle);
        this.tvNavPremium = required(rootView, R.id.tvNavPremium);
        this.tvNavVibrate = required(rootView, R.id.tvNavVibrate);
        this.tvNavVisualizer = required(rootView, R.id.tvNavVisualizer);
        this.tvNavPlayControlBar = required(rootView, R.id.tvNavPlayControlBar);
        this.tvNavBandsEqualizer = required(rootView, R.id.tvNavBandsEqualizer);
        this.tvNavEqControls = required(rootView, R.id.tvNavEqControls);
        this.tvNavDordaVo = required(rootView, R.id.tvNavDordaVo);
        this.tvNavPermissionsManager = required(rootView, R.id.tvNavPermissionsManager);
        this.tvNavLanguage = required(rootView, R.id.tvNavLanguage);
        this.tvNavPrivacy = required(rootView, R.id.tvNavPrivacy);
        this.tvNavQuit = required(rootView, R.id.tvNavQuit);
        this.ivNavPermissionManager = required(rootView, R.id.ivNavPermissionManager);
        // The sheet frame is found first so its children are searched inside it alone; an id of
        // the same name elsewhere in the tree is not picked up.
        FrameLayout sheet = required(rootView, R.id.bottomSheet);
        this.bottomSheet = new PresetSheet(sheet, required(sheet, R.id.tabLayoutBottomSheet), required(sheet, R.id.viewPagerBottomSheet));
        FrameLayout permissionSheet = required(rootView, R.id.bottomSheetPermission);
        this.bottomSheetPermission = new PermissionSheet(permissionSheet, required(permissionSheet, R.id.tvGrantNow));
        FrameLayout tutorialSheet = required(rootView, R.id.bottomSheetTutorial);
        this.bottomSheetTutorial = new TutorialSheet(tutorialSheet, required(tutorialSheet, R.id.ivPlayTutorial));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHomeNewBinding bind(@NonNull View view) {
        // The view must be a DrawerLayout, or this cast throws ClassCastException before any
        // lookup runs.
        return new ActivityHomeNewBinding((DrawerLayout) view);
    }

    /**
     * T is inferred from the assignment target. A found view of another type throws
     * ClassCastException where the result is assigned.
     */
    private static <T extends View> T required(View parent, int id) {
        T view = e.a_2.e(parent, id);
        // Turns a failed lookup into an immediate error instead of a null field that fails later.
        if (view == null) {
            // getResourceName gives the full package:type/entry name, so the message points at the
            // exact view.
            String missingId = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * The preset sheet's frame with its tab strip and the pager the tabs drive.
     */
    public static final class PresetSheet {
        @NonNull
        public final FrameLayout root;

        @NonNull
        public final TabLayout tabLayoutBottomSheet;

        @NonNull
        public final ViewPager2 viewPagerBottomSheet;

        PresetSheet(@NonNull FrameLayout root, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
            this.root = root;
            this.tabLayoutBottomSheet = tabLayout;
            this.viewPagerBottomSheet = viewPager;
        }
    }

    /**
     * The permission sheet's frame and its grant button.
     */
    public static final class PermissionSheet {
        @NonNull
        public final FrameLayout root;

        @NonNull
        public final TextView tvGrantNow;

        PermissionSheet(@NonNull FrameLayout root, @NonNull TextView tvGrantNow) {
            this.root = root;
            this.tvGrantNow = tvGrantNow;
        }
    }

    /**
     * The tutorial sheet's frame and its play image.
     */
    public static final class TutorialSheet {
        @NonNull
        public final FrameLayout root;

        @NonNull
        public final ImageView ivPlayTutorial;

        TutorialSheet(@NonNull FrameLayout root, @NonNull ImageView ivPlayTutorial) {
            this.root = root;
            this.ivPlayTutorial = ivPlayTutorial;
        }
    }
}
