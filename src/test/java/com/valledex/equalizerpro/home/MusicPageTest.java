/*
 * Robolectric tests of the home screen's music page, reached as a user reaches it: by clicking the
 * equalizer page's switch and letting a second pass while the interstitial shows. find() looks up
 * a shown fragment by type so tests can reach each page's binding, and idle() moves the main
 * looper's clock forward so delayed work runs. The tests cover the page mirroring the power,
 * playback and preset state into the foreground notification, media key dispatch, the visualizer
 * fed by a shadow FFT source, the microphone permission sheet, and the right-hand page's online
 * search and lyrics picker.
 */
package com.valledex.equalizerpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.media.AudioManager;
import android.media.audiofx.Visualizer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.service.ForegroundService;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.webview.SearchOnlineActivity;

import app.databinding.FragmentHomeMusicBinding;
import app.databinding.MusicRightBinding;
import app.model.EqPreset;
import app.ui.music.LeftMusicFragment;
import app.ui.music.RightMusicFragment;
import app.ui2.EqualizerFragment;
import app.ui2.HomeMusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPageTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** Opens Home from the splash and switches to the music page as the user does (an interstitial shows first). */
    private HomeNewActivity launchOnMusicPage() {
        return toMusicPage(SplashState.openHome());
    }

    /**
     * Taking an existing activity lets a test reach the page on a Home built another way, as the
     * denied-microphone test does.
     */
    private HomeNewActivity toMusicPage(HomeNewActivity activity) {
        find(activity, EqualizerFragment.class).getBinding().flSwitchEqualizer.performClick();
        // One second of clock time covers the interstitial and the page change.
        idle(1000);
        return activity;
    }

    private static void idle(long millis) {
        // Advancing the clock runs everything due up to that time; idle(0) runs only the work that
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * The first fragment of the type wins, and a missing one fails the test with the type's name
     * instead of returning null.
     */
    private static <T extends Fragment> T find(HomeNewActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    // The page mirrors the equalizer, playback and preset states, and only an OK result with data counts.
    @Test
    public void pageFollowsPowerPlaybackAndPresetAndIgnoresACancelledResult() {
        HomeNewActivity activity = launchOnMusicPage();
        // Starting the service from the queued intent is what posts notification 101, which the
        // power check reads.
        Robolectric.buildService(ForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        FragmentHomeMusicBinding page = find(activity, HomeMusicFragment.class).getBinding();

        page.ivPower.performClick();
        idle(0);
        assertFalse(activity.getViewModel().getEqualizerEnabled().getValue());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        ImageView notifyPower = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.ivOnOffNotify);
        // getCreatedFromResId tells which drawable resource the notification's power icon was
        // loaded from.
        assertEquals(R.drawable.ic_power_disabled, shadowOf(notifyPower.getDrawable()).getCreatedFromResId());

        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        // A second of clock time lets the page pick up the playing state reported by the audio
        // manager.
        idle(1000);
        assertTrue(page.ivPlayPause.isSelected());

        page.tvPresetName.performClick();
        idle(2000);
        RecyclerView presets = activity.findViewById(R.id.viewPagerPreset).findViewById(R.id.rvPresetChild);
        // Rows are taken by position, so the label and icon asserted next belong to the preset at
        // index 1.
        presets.getChildAt(1).performClick(); // the second built-in preset
        idle(2000);
        EqPreset chosen = activity.getViewModel().getSelectedPreset().getValue();
        assertEquals("Classical", page.tvPresetName.getText().toString());
        // The chip's start drawable must come from the same icon resource as the preset the view
        // model now holds.
        assertEquals(chosen.iconRes, shadowOf(page.tvPresetName.getCompoundDrawablesRelative()[0]).getCreatedFromResId());

        page.ivEdgeIcon.performClick();
        idle(0);
        // The edge screen is answered with RESULT_CANCELED and null data, which must leave
        // edgeSettingsChanged unset.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle(0);
        assertNull(activity.getViewModel().edgeSettingsChanged.getValue());
    }

    @Test
    public void switchGoesToTheMusicPageAndBack() {
        HomeNewActivity activity = launchOnMusicPage();
        // Index 1 is the music page and index 0 the equalizer page.
        assertEquals(1, activity.getBinding().vpHome.getCurrentItem());

        find(activity, HomeMusicFragment.class).getBinding().flSwitchMusic.performClick();
        idle(1000);
        assertEquals(0, activity.getBinding().vpHome.getCurrentItem());
    }

    @Test
    public void playPreviousAndNextDispatchTheirKeys() {
        HomeNewActivity activity = launchOnMusicPage();
        HomeMusicFragment music = find(activity, HomeMusicFragment.class);
        music.getBinding().ivPlayPause.performClick();
        music.getBinding().ivPlayPrev.performClick();
        music.getBinding().ivPlayNext.performClick();
        idle(0);

        List<Integer> downs = new ArrayList<>();
        // Only ACTION_DOWN events are kept, so each button counts once in click order even if down
        // and up events are both dispatched.
        for (KeyEvent event : shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                downs.add(event.getKeyCode());
            }
        }
        assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_NEXT), downs);
    }

    @Test
    public void visualizerDrawsFftBytesOnceTheMicrophoneIsGranted() {
        HomeNewActivity activity = launchOnMusicPage();
        LeftMusicFragment left = find(activity, LeftMusicFragment.class);
        // In a normal launch the microphone permission prompt stays hidden.
        assertEquals(View.GONE, left.getBinding().permissionLayout.getVisibility());

        shadowOf(activity.getViewModel().getVisualizer()).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                // In the platform's FFT layout, bytes 2 and 3 are the real and imaginary parts of
                // the first frequency bin, giving a magnitude of about 117 (the square root of
                // 100² plus 60²).
                fft[2] = 100;
                fft[3] = 60;
                return Visualizer.SUCCESS;
            }
        });
        // Triggering a capture hands the fake FFT to the visualizer's listener right away, so the
        // level can be checked with no idling.
        shadowOf(activity.getViewModel().getVisualizer()).triggerDataCapture();
        assertTrue(left.getBinding().visualizer.levels[0] > 0.5f);
    }

    @Test
    public void visualizerAsksForTheMicrophoneWhenItIsMissing() {
        // Home is opened once through the splash so the app state is set before the permission is
        // removed.
        SplashState.openHome();
        // The microphone is taken back in the system settings, and Home comes back without it.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // A new Home is built directly, without the splash, to act as the screen coming back after
        // the change.
        HomeNewActivity activity = toMusicPage(Robolectric.buildActivity(HomeNewActivity.class).setup().get());
        LeftMusicFragment left = find(activity, LeftMusicFragment.class);
        assertEquals(View.VISIBLE, left.getBinding().permissionLayout.getVisibility());

        left.getBinding().enablePermission.performClick();
        idle(0);
        // The enable button expands the same permission bottom sheet that the drawer uses.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetPermissionBehavior.getState());
    }

    /** Swipes the music page over to its song search and lyrics page. */
    private static MusicRightBinding rightPage(HomeNewActivity activity) {
        // Switching without animation means the right page is in place after idling only the work
        // already due.
        find(activity, HomeMusicFragment.class).getBinding().vpHomeMuzic.setCurrentItem(1, false);
        idle(0);
        return (MusicRightBinding) find(activity, RightMusicFragment.class).binding.getValue();
    }

    @Test
    public void searchOnlineOpensWithTheSongAndSinger() {
        HomeNewActivity activity = launchOnMusicPage();
        rightPage(activity).searchOnline.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOnlineActivity.class.getName(), intent.getComponent().getClassName());
        // With no track information available, the search text carries the unknown-song and
        // unknown-singer strings.
        String content = intent.getStringExtra("send_search_content");
        assertTrue(content.contains(app.getString(R.string.unknown_song)));
        assertTrue(content.contains(app.getString(R.string.unknown_singer)));
    }

    @Test
    public void addLyricsReturnsThePickedFile() {
        HomeNewActivity activity = launchOnMusicPage();
        rightPage(activity).addLocalLyrics.performClick();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // An OK result with a content Uri is the only answer the screen acts on; the toast echoes
        // the picked Uri.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://lyrics/song.lrc")));
        idle(0);
        assertEquals("content://lyrics/song.lrc", ShadowToast.getTextOfLatestToast());
    }
}
