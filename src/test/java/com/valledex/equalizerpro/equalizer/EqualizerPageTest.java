/*
 * Robolectric tests that open Home, find its equalizer page and drive it as a user would: touch
 * events drag the band sliders and turn the bass and stereo knobs, a click toggles power, and a
 * navigation click switches to five bands. The other equalizer tests reuse the static helpers
 * openEqualizer, drag and lastBroadcast, so changes to them reach beyond this class. Each check
 * runs the main looper first, so posted work has finished. It then reads back the audio effects
 * the page holds, the recorded broadcasts or the view state.
 */
package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.customview.CustomVerticalSeekbar;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EqualizerPageTest {
    /**
     * Idles two seconds of main-looper time after opening Home so delayed work has run and
     * fragments are attached. It then returns the first EqualizerFragment the activity's support
     * fragment manager holds; if there is no such fragment, the test fails with an AssertionError.
     */
    static EqualizerFragment openEqualizer() {
        HomeNewActivity activity = SplashState.openHome();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EqualizerFragment) {
                return (EqualizerFragment) fragment;
            }
        }
        throw new AssertionError("the equalizer page is not shown");
    }

    /** Presses the bar on its thumb and drags it to the given progress, as a finger does. */
    static void drag(CustomVerticalSeekbar bar, int progress) {
        Rect thumb = bar.getThumb().getBounds();
        long now = SystemClock.uptimeMillis();
        // The press starts at the exact centre of the thumb's bounds, so the bar takes it as a
        // grab of the thumb rather than a tap elsewhere on the track.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumb.exactCenterX(), thumb.exactCenterY(), 0));
        // Maps progress onto the width inside the padding; for example, with 20 px of padding on
        // each side, a width of 340 and a max of 300, progress 150 lands at 20 + 300 * 150 / 300 =
        // 170.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, thumb.exactCenterY(), 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, thumb.exactCenterY(), 0));
        // Running the looper lets anything the bar posted during the gesture finish before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a single ACTION_MOVE, with no ACTION_DOWN before it, at the given point in the knob's
     * own coordinates.
     */
    static void turn(View knob, float x, float y) {
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    /**
     * Walks the broadcasts Robolectric recorded from newest to oldest, so the latest intent with
     * the action wins; if none has that action, the test fails.
     */
    static Intent lastBroadcast(String action) {
        List<Intent> intents = shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents();
        for (int i = intents.size() - 1; i >= 0; i--) {
            if (action.equals(intents.get(i).getAction())) {
                return intents.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }

    @Test
    public void movingBandSlidersSetsTheBandLevelsInMillibels() {
        EqualizerFragment page = openEqualizer();
        // The expected levels fit 10 millibels per progress step around 150. Progress 250 gives
        // +1000 on band 0, and the third slider at 50 gives -1000, which the test expects on band
        // index 1.
        drag(page.getBinding().layoutBandsEqualizer.sbFirst, 250);
        drag(page.getBinding().layoutBandsEqualizer.sbThird, 50);

        assertEquals(250, page.getBinding().layoutBandsEqualizer.sbFirst.getProgress());
        assertEquals(1000, page.getEqualizer().getBandLevel((short) 0));
        assertEquals(-1000, page.getEqualizer().getBandLevel((short) 1));
        // Changing a band is expected to make the save-preset icon visible.
        assertEquals(View.VISIBLE, page.getBinding().ivSavePreset.getVisibility());
    }

    @Test
    public void bassAndStereoKnobsSetTheStrengthsAndBroadcastThem() {
        EqualizerFragment page = openEqualizer();
        View bass = page.getBinding().layoutBassAndStereo.customBass;
        View stereo = page.getBinding().layoutBassAndStereo.customStereo;
        // The bass knob is touched at its top centre and the stereo knob at its left middle. Each
        // broadcast extra is expected to be a tenth of the effect's strength, within 1.
        turn(bass, bass.getWidth() / 2f, 0);
        turn(stereo, 0, stereo.getHeight() / 2f);

        assertEquals(500, page.bassBoost.getRoundedStrength(), 1);
        assertEquals(50, lastBroadcast("action_update_notify_bass").getIntExtra("bass_boost", -1), 1);
        assertEquals(200, page.virtualizer.getRoundedStrength(), 1);
        assertEquals(20, lastBroadcast("action_update_notify_stereo").getIntExtra("stereo", -1), 1);
    }

    @Test
    public void powerSwitchesTheEffectsAndTheControlsOffAndOn() {
        EqualizerFragment page = openEqualizer();
        page.getBinding().ivPower.performClick();
        assertFalse(page.getEqualizer().getEnabled());
        assertFalse(page.bassBoost.getEnabled());
        assertFalse(page.virtualizer.getEnabled());
        assertFalse(page.getBinding().layoutBandsEqualizer.sbFirst.isEnabled());
        // The extra defaults to true, so a missing extra fails this check just as a true one does.
        assertFalse(lastBroadcast("action_update_notify_is_on").getBooleanExtra("in_on", true));

        page.getBinding().ivPower.performClick();
        assertTrue(page.getEqualizer().getEnabled());
        assertTrue(page.virtualizer.getEnabled());
        assertTrue(page.getBinding().layoutBandsEqualizer.sbFirst.isEnabled());
    }

    @Test
    public void theEdgeButtonsEndlessEffectStopsWhenHomeCloses() {
        ValueAnimator effect = openEqualizer().getBinding().ivEdgeIcon.animator;
        // Robolectric ends an endless animation after one repeat, so it is running again here.
        effect.start();
        // Closing Home is expected to leave the restarted animator no longer started.
        SplashState.closeHome();
        assertFalse(effect.isStarted());
    }

    @Test
    public void fiveBandModeShowsFiveSlidersEachDrivingItsOwnBand() {
        EqualizerFragment page = openEqualizer();
        // The five-band switch belongs to the activity, not the fragment, so it is looked up
        // there; idling lets the page rebuild its sliders.
        page.requireActivity().findViewById(R.id.tvNavBandsEqualizer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("60Hz", page.getBinding().layoutBandsEqualizer.band1Label.getText().toString());
        // In five-band mode the first label reads 60Hz and the sixth slider's wrapper is gone. At
        // the same 10 millibels per step around 150, the fourth bar at 200 gives +500 on band 3
        // and the fifth at 100 gives -500 on band 4.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.sbSixthWrapper).getVisibility());
        drag(page.getBinding().layoutBandsEqualizer.sbFourth, 200);
        drag(page.getBinding().layoutBandsEqualizer.sbFifth, 100);
        assertEquals(500, page.getEqualizer().getBandLevel((short) 3));
        assertEquals(-500, page.getEqualizer().getBandLevel((short) 4));
    }
}
