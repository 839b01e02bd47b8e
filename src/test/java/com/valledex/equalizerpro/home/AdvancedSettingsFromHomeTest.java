/*
 * Robolectric tests of what Home does when no music player can be opened. Home asks for the
 * advanced settings screen, a returned result shows a download dialog, and that screen's
 * visualizer draws FFT data. openMusicPlayerWithNone produces the for-result request both tests
 * start from.
 */
package com.valledex.equalizerpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVisualizer;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsFromHomeTest {
    /** Taps "open music player" on Home's equalizer page with no player installed: advanced settings is asked for. */
    private static Intent openMusicPlayerWithNone(HomeNewActivity home) {
        Application app = ApplicationProvider.getApplicationContext();
        // With activity checks on, starting an intent that nothing resolves throws, which sends
        // Home down its no-player path. The checks are turned off again, so later starts such as
        // the store link are only recorded.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.tvBottom).performClick();
        shadowOf(app).checkActivities(false);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("show_download_dialog_1", request.getStringExtra("send_result"));
        return request;
    }

    @Test
    public void cancelledDownloadModeShowsTheDialogWhoseDownloadCardOpensTheStore() {
        HomeNewActivity home = SplashState.openHome();
        Intent request = openMusicPlayerWithNone(home);
        // The result comes back carrying the same send_result value as the request, which is
        // expected to make Home show the dialog.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("send_result", "show_download_dialog_1"));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer),
                ((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString());
        // The download card is expected to close the dialog and start a view intent whose host is
        // play.google.com.
        dialog.findViewById(R.id.cvDownload).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("play.google.com", store.getData().getHost());
    }

    @Test
    public void enabledVisualizerDrawsTheOutputMixFftUntilTheScreenCloses() {
        HomeNewActivity home = SplashState.openHome();
        ActivityController<AdvancedSettingsActivity> settings =
                Robolectric.buildActivity(AdvancedSettingsActivity.class, openMusicPlayerWithNone(home)).setup();
        settings.get().findViewById(R.id.tvEnableVisualizer).performClick();
        VisualizerAudioView view = settings.get().findViewById(R.id.vavAdvancedSettings);
        assertEquals(View.VISIBLE, view.getVisibility());

        // A one-element array lets the anonymous source record the release call, since it cannot
        // assign a captured local.
        boolean[] released = {false};
        shadowOf(view.sampleTimer.visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                // Bytes 2 and 3 hold the first bin's real and imaginary parts in the Visualizer's
                // FFT layout; with these values the first level is expected to be above 0.5.
                fft[2] = 100;
                fft[3] = 60;
                return Visualizer.SUCCESS;
            }

            @Override
            public void release() {
                released[0] = true;
            }
        });
        shadowOf(view.sampleTimer.visualizer).triggerDataCapture();
        assertTrue(view.levels[0] > 0.5f);

        // Destroying the activity is expected to release the visualizer.
        settings.destroy();
        assertTrue(released[0]);
    }
}
