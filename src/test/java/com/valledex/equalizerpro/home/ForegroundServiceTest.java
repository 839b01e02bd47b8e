/*
 * Robolectric tests that open the home screen, take the service start request it queued, and drive
 * the foreground service by sending the broadcast its notification buttons use. setUp must open
 * home first, because the service Intent is read from the app's record of started services, and
 * the controller then creates the service and runs one start command. text() inflates the posted
 * notification's RemoteViews so a test reads labels as the user sees them. press() broadcasts a
 * button id and idles the main looper so the receiver and the re-posted notification are done
 * before the asserts. Each test gets a fresh application, home activity and service controller.
 */
package com.valledex.equalizerpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.service.ForegroundService;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private Application app;
    private HomeNewActivity activity;
    private ServiceController<ForegroundService> service;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        activity = SplashState.openHome();
        // Reading this record consumes it, and it is null if opening home had not yet asked for
        // the service.
        Intent start = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1 stand for a single ordinary start, which is what makes the
        // service post its notification.
        service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
    }

    private String text(int id) {
        // Id 101 is the foreground notification id asserted in the first test, so every label read
        // comes from the live notification.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(101);
        // apply inflates the remote layout into real views; the FrameLayout only serves as the
        // parent for layout params.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void press(int id) {
        // setPackage limits delivery to this app's receivers, and the extra carries the view id of
        // the button being pressed.
        app.sendBroadcast(new Intent("action_notify_btn_click").setPackage(app.getPackageName()).putExtra("extra_btn_clicked", id));
        // Running the queued main-thread work lets the receiver update the view model and post the
        // new notification before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeStartsTheServiceAndItsNotificationShows() {
        assertEquals(101, shadowOf(service.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification().contentView);
        assertEquals(app.getString(R.string.normal), text(R.id.tvPresetNameNotify));
        // PendingIntent matching ignores extras, so an Intent with the same action and package and
        // the request code R.id.ivNextPreset finds that button's entry.
        Intent button = new Intent("action_notify_btn_click").setPackage(app.getPackageName());
        // Found only if the notification's button intent is immutable.
        assertNotNull(PendingIntent.getBroadcast(app, R.id.ivNextPreset, button, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }

    @Test
    public void bassAndStereoButtonsStepTheValuesAndTheNotification() {
        press(R.id.ivIncBassBoost);
        // Each press is checked twice, in the view model and in the re-posted notification.
        assertEquals(51, activity.getViewModel().getBassBoost());
        assertEquals("51%", text(R.id.tvBassBoost));
        press(R.id.ivDicStereo);
        assertEquals(49, activity.getViewModel().getStereoBoost());
        assertEquals("49%", text(R.id.tvStereoNotify));
        // The bass label still reads 51% after the stereo press, so one button leaves the other
        // value alone.
        assertEquals("51%", text(R.id.tvBassBoost));
    }

    @Test
    public void presetAndPowerButtonsChangeTheEqualizer() {
        press(R.id.ivNextPreset);
        assertEquals(app.getString(R.string.classical), text(R.id.tvPresetNameNotify));

        // The current power state is read first so the test passes whichever state the equalizer
        // starts in.
        boolean on = app.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE).getBoolean("enable_equalizer", true);
        press(R.id.ivOnOffNotify);
        assertEquals(!on, app.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE).getBoolean("enable_equalizer", true));
    }

    @Test
    public void cancelStopsTheServiceAndCloses() {
        press(R.id.ivCancelNotify);
        // Cancel must both stop the service and finish the home activity.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
