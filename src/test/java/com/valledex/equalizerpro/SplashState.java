package com.valledex.equalizerpro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valledex.equalizerpro.data.local.AppDatabase;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;

import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Gives a test the state the splash leaves: the bundled remote-config defaults active and the
 * start-up billing check answered (ads on for an unpaid user), as a user reaches later screens.
 */
public final class SplashState {
    private static ActivityController<HomeNewActivity> lastHome;

    private SplashState() {
    }

    /**
     * Runs the splash as the launcher starts it, with these remote-config keys and values fetched from
     * the server as a user's start brings them, and returns the screen it opens next.
     */
    public static Intent runSplash(Object... keysAndValues) {
        // A new process: the view-model factory keeps no Application from an earlier test.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Nor the app's database, which is kept in a static field.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            FirebaseRemoteConfig.remoteValues.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        FirebaseRemoteConfig.remoteValues.clear();
        Intent next = shadowOf(splash).getNextStartedActivity();
        splash.finish();
        return next;
    }

    /** A later run with the language, category and permissions done: the splash routes to Home. */
    public static HomeNewActivity openHome(Object... keysAndValues) {
        Application app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("app_shared_preference", 0).edit()
                .putBoolean("key_change_language", true)
                .putBoolean("show_select_category", true)
                .commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        Intent next = runSplash(keysAndValues);
        lastHome = Robolectric.buildActivity(HomeNewActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return lastHome.get();
    }

    /** Ends the Home opened last, as the end of its process does, so its receivers answer no more. */
    public static void closeHome() {
        lastHome.pause().stop().destroy();
    }

    /**
     * A paying user: the store holds an acknowledged subscription, which the app's own billing check
     * at process start turns into ads off. Tests that call it empty a_2.ownedPurchases afterwards.
     */
    public static void paidSubscription() throws JSONException {
        a_2.ownedPurchases.add(new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
