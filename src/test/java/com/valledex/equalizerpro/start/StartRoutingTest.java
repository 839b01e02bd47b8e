/*
 * Checks which screen the splash opens next, based on stored preferences, granted permissions, the
 * overlay setting and remote-config values. Most tests go through SplashState.runSplash and read
 * the class name from the intent it returns. The first test builds LauncherActivity directly so it
 * can set FirebaseRemoteConfig.remoteValues, clear it again around the run, and check that the
 * splash finishes.
 */
package com.valledex.equalizerpro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private static String nextScreen(Object... keysAndValues) {
        // Key and value pairs are passed through unchanged, for example
        // ("first_permission_screen_type", 2).
        return SplashState.runSplash(keysAndValues).getComponent().getClassName();
    }

    private void languageAndCategoryDone() {
        // commit writes at once, so both flags are stored before the splash runs.
        app.getSharedPreferences("app_shared_preference", 0).edit()
                .putBoolean("key_change_language", true)
                .putBoolean("show_select_category", true)
                .commit();
    }

    @Test
    public void firstRunShowsTheLanguageScreenTheConfigPicks() {
        // Set before the splash is built; the value is a string.
        FirebaseRemoteConfig.remoteValues.put("language_screen_type", "4");
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Six seconds of looper time carries the splash past its wait to the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Cleared before the assertion, because the map is static and a failing assertion would
        // otherwise leave it set for later tests.
        FirebaseRemoteConfig.remoteValues.clear();
        assertEquals(LanguageNewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunWithTheLanguageChosenShowsTheCategoryScreen() {
        app.getSharedPreferences("app_shared_preference", 0).edit().putBoolean("key_change_language", true).commit();
        // With only the language chosen, the category screen comes next.
        assertEquals(SelectCategoryActivity.class.getName(), nextScreen());
    }

    @Test
    public void laterRunWithAllPermissionsGoesHome() {
        languageAndCategoryDone();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // Both runtime permissions plus the overlay setting are needed to go straight home.
        assertEquals(HomeNewActivity.class.getName(), nextScreen());
    }

    @Test
    public void laterRunWithoutTheOverlayPermissionAsksForPermissions() {
        languageAndCategoryDone();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // Lacking only the overlay setting is enough to send the user to the permission screen.
        assertEquals(FirstPermissionActivity.class.getName(), nextScreen());
    }

    @Test
    public void laterRunWithTheNewPermissionScreenTypeAsksOnTheNewScreen() {
        languageAndCategoryDone();
        // With no permissions granted, type 2 picks the new permission screen.
        assertEquals(FirstPermissionNewActivity.class.getName(), nextScreen("first_permission_screen_type", 2));
    }

    @Test
    public void eachLaunchCountsUp() {
        SplashState.runSplash();
        SplashState.runSplash();
        // Each run adds one to entry_open_app from a missing key (default 0), so two runs give 2.
        assertEquals(2, app.getSharedPreferences("Ads_Open", 0).getInt("entry_open_app", 0));
    }
}
