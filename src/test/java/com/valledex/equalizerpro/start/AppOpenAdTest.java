/*
 * Checks when the app-open ad shows. It appears over a screen reached after the splash when the
 * process goes to the background and returns, but not for a paying user and not while the splash
 * is up. Because the application observes the process lifecycle, @Before resets
 * ProcessLifecycleOwner and attaches this test's application to it. @After closes every recorded
 * screen so the process ends in the background. Time moves on the paused main looper through idle
 * and idleMillis, so the splash delays and the background gap are virtual.
 */
package com.valledex.equalizerpro.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import app.ads.InterstitialAdManager;

import com.android.billingclient.api.a_2;
import com.bgstudio.ads.AppOpenManager;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Screens still open; splashThenNextScreen swaps the splash for the screen it opens.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private static void idle(int seconds) {
        // Multiplying by 1000L keeps the arithmetic in long; for example, idle(6) waits 6000 ms.
        idleMillis(seconds * 1000L);
    }

    private static void idleMillis(long millis) {
        // Advances the looper clock and runs every task due by then, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Robolectric runs no content provider, so androidx-startup's ProcessLifecycleInitializer is done
    // here. The owner is a static that outlives each test's application: it starts afresh, observed
    // by this test's application only, as in a new process.
    @Before
    public void startProcessLifecycle() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // A fresh registry starts at INITIALIZED with no observers left from earlier tests.
        Field registry = ProcessLifecycleOwner.class.getDeclaredField("registry");
        registry.setAccessible(true);
        registry.set(owner, new LifecycleRegistry(owner));
        // Zeroed counters make this test's first started activity count as the process coming to
        // the foreground.
        for (String counter : new String[] {"startedCounter", "resumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(owner, 0);
        }
        Application app = ApplicationProvider.getApplicationContext();
        ProcessLifecycleOwner.init$lifecycle_process_release(app);
        // The application must implement LifecycleObserver, or this cast throws.
        owner.getLifecycle().addObserver((LifecycleObserver) app);
    }

    // Every screen is closed, so the process lifecycle ends each test in the background.
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // ProcessLifecycleOwner sends pause and stop after a short delay, so a second of looper
        // time lets the process reach the background.
        idle(1);
    }

    private ActivityController<LauncherActivity> splash() {
        ActivityController<LauncherActivity> splash = Robolectric.buildActivity(LauncherActivity.class).setup();
        screens.add(splash);
        return splash;
    }

    /** Runs the splash until it opens the next screen; returns that screen, started and resumed. */
    private ActivityController<? extends Activity> splashThenNextScreen() throws Exception {
        ActivityController<LauncherActivity> splash = splash();
        // Six seconds covers the splash's wait before it starts the next screen.
        idle(6);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // asSubclass throws if the started class is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).setup();
        // The splash is dropped from the list before it is destroyed, so @After does not destroy
        // it again.
        screens.remove(splash);
        splash.pause().stop().destroy();
        screens.add(controller);
        // Gives the new screen a second for posted work, such as the open ad load the first test
        // checks.
        idle(1);
        return controller;
    }

    /** The app goes to the background and comes back to the given screen. */
    private static void backgroundAndReturn(ActivityController<? extends Activity> screen) {
        screen.pause().stop();
        // Two seconds is longer than the owner's delayed stop, so the process is in the background
        // before the return.
        idle(2);
        screen.restart().resume();
        idle(2);
    }

    @Test
    public void returningToTheForegroundShowsTheOpenAdOverAScreen() throws Exception {
        ActivityController<? extends Activity> screen = splashThenNextScreen();
        AppOpenManager manager = InterstitialAdManager.Holder.instance.appOpenManager;
        Object loadedAd = manager.appOpenAd;
        assertNotNull(loadedAd);

        backgroundAndReturn(screen);

        assertNotNull(manager.alertDialog);
        // The dialog shown is the manager's own alertDialog.
        assertSame(manager.alertDialog, ShadowDialog.getLatestDialog());
        // A new ad object replaces the one that was shown.
        assertNotSame(loadedAd, manager.appOpenAd);
    }

    @Test
    public void noOpenAdForAPayingUser() throws Exception {
        // The paid subscription is in place before the splash starts.
        SplashState.paidSubscription();
        ActivityController<? extends Activity> screen = splashThenNextScreen();
        // Emptied once the next screen is up, so the static list does not carry into later tests;
        // the return below runs with the store empty.
        a_2.ownedPurchases.clear();

        backgroundAndReturn(screen);

        // No dialog was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Timed to come back before the splash opens the next screen (3 s on a first run).
    @Test
    public void noOpenAdOverTheSplash() {
        ActivityController<LauncherActivity> splash = splash();
        // Trace: stopped at 300 ms, background by about 1100 ms, back at 1100 ms and checked at
        // 1700 ms, all before the 3 s splash delay ends.
        idleMillis(300);
        splash.pause().stop();
        idleMillis(800);
        splash.restart().resume();
        idleMillis(600);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
