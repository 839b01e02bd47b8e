/*
 * Robolectric tests of the home screen opened through SplashState.openHome, covering its two-page
 * pager, the navigation drawer's toggles and links, the ad slots, back handling and the update and
 * rate dialogs. Settings are checked in the "app_shared_preference" file returned by prefs(), and
 * each toggle is compared against both its stored value and its drawer item's selected state.
 * Drawer items that open screens are clicked through tap(), which idles the main looper so the
 * interstitial closes and the start request is queued. Some tests pass key and value pairs to
 * openHome to set the config before the screen opens.
 */
package com.valledex.equalizerpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import evdanex.ExitBottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    private HomeNewActivity launch() {
        return SplashState.openHome();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
    }

    @Test
    public void homeOpensWithItsDrawerAndPages() {
        HomeNewActivity activity = launch();
        // The pager holds two pages: the equalizer and the music page.
        assertEquals(2, activity.getBinding().vpHome.getAdapter().getItemCount());
        // On the default 470dp-high screen the drawer's last item is reached by scrolling.
        View quit = activity.findViewById(R.id.tvNavQuit);
        // The item's grandparent is assumed to be the drawer's ScrollView, so a change to the
        // drawer's nesting breaks this cast.
        ScrollView items = (ScrollView) quit.getParent().getParent();
        items.scrollTo(0, quit.getBottom());
        // A positive height shows the item was actually laid out and not collapsed.
        assertTrue(quit.getHeight() > 0);
        // The item's bottom, taken relative to the scroll offset, must fit in the viewport; for
        // example, bottom 600 with scrollY 130 gives 470, which fits a 470-high ScrollView.
        assertTrue(quit.getBottom() - items.getScrollY() <= items.getHeight());
    }

    // The config picks the slot under the equalizer (the default) or the one above it.
    @Test
    public void homeNativeAdFillsTheSlotTheConfigPicks() {
        // With the default config the ad fills the slot under the equalizer.
        assertEquals("Test ad", adHeadline(launch(), R.id.nativeAdsBot));
        // Setting the inverse flag to false moves the ad to the slot above.
        HomeNewActivity activity = SplashState.openHome("is_show_native_home_inverse_ads", false);
        assertEquals("Test ad", adHeadline(activity, R.id.nativeAdsTop));
    }

    private static String adHeadline(HomeNewActivity activity, int slot) {
        TextView headline = activity.findViewById(slot).findViewById(R.id.tvTitleAds);
        return headline.getText().toString();
    }

    @Test
    public void drawerTogglesSaveTheirSettingAndFollowIt() {
        HomeNewActivity activity = launch();
        // Vibrate is read first because its starting state is not fixed; the other three toggles
        // are asserted as fixed values, so one click must flip each from its starting state.
        boolean vibrate = activity.getBinding().tvNavVibrate.isSelected();
        activity.getBinding().tvNavVibrate.performClick();
        activity.getBinding().tvNavPlayControlBar.performClick();
        activity.getBinding().tvNavBandsEqualizer.performClick();
        activity.getBinding().tvNavEqControls.performClick();

        // For the last three keys the default passed to getBoolean is the opposite of the expected
        // value, so a key that was never written fails the check.
        assertEquals(!vibrate, prefs().getBoolean("vibrate_state", true));
        assertEquals(!vibrate, activity.getBinding().tvNavVibrate.isSelected());
        assertFalse(prefs().getBoolean("play_control_bar_state", true));
        assertTrue(prefs().getBoolean("five_bands_equalizer_state", false));
        assertFalse(prefs().getBoolean("eq_controls_state", true));
        assertTrue(activity.getBinding().tvNavBandsEqualizer.isSelected());
    }

    // Ads are on: an item's interstitial shows and closes before its screen opens.
    private static void tap(View item) {
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeNewActivity activity = launch();
        tap(activity.getBinding().tvNavPremium);
        // getNextStartedActivity consumes each start, so each check sees only the screen opened by
        // the latest tap.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity.getBinding().tvNavPermissionsManager);
        assertEquals(PermissionManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity.getBinding().tvNavPrivacy);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/", privacy.getDataString());

        tap(activity.getBinding().tvNavLanguage);
        // From Home the language screen gets re_change_language false; the default true makes a
        // missing extra fail.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("re_change_language", true));

        tap(activity.getBinding().tvNavDordaVo);
        // This screen is started for a result and is matched only by part of its class name.
        assertTrue(shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName().contains("DordaVo"));
    }

    @Test
    public void visualizerItemAsksForTheMicrophoneUntilItIsGranted() {
        HomeNewActivity activity = launch();
        // The microphone is denied before the click so the item asks for it instead of toggling.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        activity.getBinding().tvNavVisualizer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission the click expands the permission bottom sheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetPermissionBehavior.getState());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        boolean shown = activity.getBinding().tvNavVisualizer.isSelected();
        activity.getBinding().tvNavVisualizer.performClick();
        // The default is the old state, so a value that was never written reads as unchanged and
        // fails.
        assertEquals(!shown, prefs().getBoolean("visualizer_state", shown));
        assertEquals(!shown, activity.getBinding().tvNavVisualizer.isSelected());
    }

    @Test
    public void backClosesTheDrawerThenShowsTheExitSheet() {
        HomeNewActivity activity = launch();
        activity.getBinding().drawerLayout.openDrawer(GravityCompat.START);
        // Idling lets the drawer finish opening before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first back only closes the open drawer.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));

        // With the drawer closed, a second back adds the exit sheet as the newest fragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(fragments.size() - 1) instanceof ExitBottomSheetFragment);
    }

    @Test
    public void updateDialogShowsWhenTheStoreHasANewerVersion() throws Exception {
        // A config with a minimum of 10 and a current version of 25 is the case that must bring up
        // the update dialog with its later option shown.
        SplashState.openHome("minimum_version", 10, "current_version", 25);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvDoLater).getVisibility());
    }

    @Test
    public void rateDialogShowsOnceAfterMusicPlayed() {
        // commit writes synchronously, so the flag is already stored when Home reads it on launch.
        prefs().edit().putBoolean("can_show_rate_app", true).commit();
        launch();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.customRatingView));
        // Home records that the rate dialog was shown.
        assertTrue(prefs().getBoolean("show_rate_app", false));
    }
}
