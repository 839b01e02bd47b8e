/*
 * Robolectric tests of saving the current curve as a named preset through the save sheet, using
 * the page and notification helpers from PresetPagesTest. Saving finishes asynchronously, so
 * waitFor alternates real sleeps with main-looper time until a sheet closes, a list fills, a toast
 * appears or the notification changes. One test saves two presets, restarts Home and steps through
 * them from the notification. The others check that a second save under a taken name is refused,
 * in ten-band and five-band mode.
 */
package com.valledex.equalizerpro.equalizer;

import static com.valledex.equalizerpro.equalizer.EqualizerPageTest.drag;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.assertLevels;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.idle;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.label;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.notified;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.openEqualizer;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.openSheet;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.press;
import static com.valledex.equalizerpro.equalizer.PresetPagesTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.preset.SavePresetSheet;
import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresetSaveTest {
    /** Runs the main looper, frames included, while the app's background work finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of a 10 ms real sleep, which lets other threads progress, plus
        // 10 ms of looper time, which runs posted work and frames. That gives about two seconds
        // before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Drags the first bar to the given progress, taps the save icon and saves under the name. */
    private static SavePresetSheet saveAs(EqualizerFragment page, int progress, String name) {
        drag(page.getBinding().layoutBandsEqualizer.sbFirst, progress);
        page.getBinding().ivSavePreset.performClick();
        idle();
        // The sheet is found by its tag in the page's child fragment manager. The method returns
        // right after the save click, so callers wait for the outcome themselves.
        SavePresetSheet sheet = (SavePresetSheet) page.getChildFragmentManager().findFragmentByTag("SavePresetSheet");
        sheet.binding.nameInput.setText(name);
        sheet.binding.tvSave.performClick();
        return sheet;
    }

    @Test
    public void curvesSavedFromATweakedPresetAreListedUnderMyAfterARestartAndApplyAndStepFromThere() throws InterruptedException {
        EqualizerFragment page = openEqualizer();
        tapItem(openSheet(page, 0), "Classical");
        SavePresetSheet first = saveAs(page, 250, "Road trip");
        // The sheet leaving the fragment manager marks a finished save.
        waitFor(() -> !first.isAdded());
        assertEquals("Road trip", label(page));
        SavePresetSheet second = saveAs(page, 50, "Night");
        waitFor(() -> !second.isAdded());

        // After Home closes and reopens, both presets must come back from storage and be listed
        // under tab 1.
        SplashState.closeHome();
        EqualizerFragment restarted = openEqualizer();
        RecyclerView mine = openSheet(restarted, 1);
        waitFor(() -> mine.getChildCount() == 2);
        tapItem(mine, "Night");
        assertEquals("Night", label(restarted));
        // Night was saved with the first bar at 50, level -10, on top of Classical's curve; Road
        // trip has 250, level 10.
        assertLevels(restarted, -10, 0, 0, 0, 0, 0, -5, -5, -5, -6);

        // The notification names the preset Home shows after each step, the wrap from the last one included.
        press(R.id.ivNextPreset);
        assertEquals("Road trip", label(restarted));
        waitFor(() -> "Road trip".equals(notified()));
        assertLevels(restarted, 10, 0, 0, 0, 0, 0, -5, -5, -5, -6);
        // With only the two saved presets, next from Road trip wraps back to Night, and previous
        // returns to Road trip.
        press(R.id.ivNextPreset);
        assertEquals("Night", label(restarted));
        waitFor(() -> "Night".equals(notified()));
        press(R.id.ivPrevPreset);
        assertEquals("Road trip", label(restarted));
        waitFor(() -> "Road trip".equals(notified()));
    }

    @Test
    public void aNameAlreadySavedIsRefused() throws InterruptedException {
        refusesASecond(openEqualizer());
    }

    @Test
    public void aNameAlreadySavedWithFiveBandsIsRefused() throws InterruptedException {
        EqualizerFragment page = openEqualizer();
        ((HomeNewActivity) page.requireActivity()).getBinding().tvNavBandsEqualizer.performClick();
        refusesASecond(page);
    }

    private static void refusesASecond(EqualizerFragment page) throws InterruptedException {
        SavePresetSheet first = saveAs(page, 250, "Twice");
        waitFor(() -> !first.isAdded());
        SavePresetSheet second = saveAs(page, 50, "Twice");
        // A refused save shows up as a toast with the taken-name message, while the second sheet
        // stays open.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(page.getString(R.string.the_name_is_already_taken_please_choose_a_different_name), ShadowToast.getTextOfLatestToast());
        assertTrue(second.isAdded());
    }
}
