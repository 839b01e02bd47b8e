package com.valledex.equalizerpro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void clearFetchedConfig() {
        FirebaseRemoteConfig.remoteValues.clear();
    }

    private LauncherActivity launch() {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    private String nextScreen(LauncherActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void languageAndCategoryDone() {
        app.getSharedPreferences("app_shared_preference", 0).edit()
                .putBoolean("key_change_language", true)
                .putBoolean("show_select_category", true)
                .commit();
    }

    @Test
    public void firstRunShowsTheLanguageScreenTheConfigPicks() {
        FirebaseRemoteConfig.remoteValues.put("language_screen_type", "4");
        LauncherActivity splash = launch();
        assertEquals(LanguageNewActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunWithTheLanguageChosenShowsTheCategoryScreen() {
        app.getSharedPreferences("app_shared_preference", 0).edit().putBoolean("key_change_language", true).commit();
        assertEquals(SelectCategoryActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void laterRunWithAllPermissionsGoesHome() {
        languageAndCategoryDone();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(HomeNewActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void laterRunWithoutTheOverlayPermissionAsksForPermissions() {
        languageAndCategoryDone();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(FirstPermissionActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void laterRunWithTheNewPermissionScreenTypeAsksOnTheNewScreen() {
        languageAndCategoryDone();
        FirebaseRemoteConfig.remoteValues.put("first_permission_screen_type", "2");
        assertEquals(FirstPermissionNewActivity.class.getName(), nextScreen(launch()));
    }

    @Test
    public void eachLaunchCountsUp() {
        launch();
        launch();
        assertEquals(2, app.getSharedPreferences("Ads_Open", 0).getInt("entry_open_app", 0));
    }
}
