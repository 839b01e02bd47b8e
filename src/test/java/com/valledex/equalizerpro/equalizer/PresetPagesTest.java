/*
 * Robolectric tests of the preset sheet and of the notification's next and previous buttons, plus
 * helpers the save tests reuse. openEqualizer opens Home and then runs the ForegroundService that
 * Home asked to start, because Robolectric records a startService call without creating the
 * service. The notification helpers inflate the latest posted notification's content view into a
 * throwaway FrameLayout, so its buttons can be clicked and its text read. openSheet and tapItem
 * pick presets from the sheet, and assertLevels checks the bar positions those presets produce.
 */
package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.EqualizerBandsBinding;
import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.service.ForegroundService;
import com.valledex.equalizerpro.ui.component.customview.CustomIndicator;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetPagesTest {
    /**
     * Advances two seconds of main-looper time so posted and delayed work from a click can finish.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    /** Home's equalizer page, with the notification service Home starts. */
    static EqualizerFragment openEqualizer() {
        EqualizerFragment page = EqualizerPageTest.openEqualizer();
        Application app = ApplicationProvider.getApplicationContext();
        // The next started-service intent is the one Home sent. Creating the service from it and
        // calling startCommand with flags 0 and start id 1 runs the service's start path, and the
        // idle lets its notification be posted.
        Robolectric.buildService(ForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle();
        return page;
    }

    /** The content view of the notification ForegroundService last posted. */
    private static View notification() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Looks up notification id 101 and applies its RemoteViews afresh on each call, so each
        // call reflects the notification posted most recently.
        return shadowOf(manager).getNotification(101).contentView.apply(app, new FrameLayout(app));
    }

    /** Taps a button of the notification, which sends the PendingIntent ForegroundService set on it. */
    static void press(int button) {
        notification().findViewById(button).performClick();
        idle();
    }

    /** The preset name the notification shows. */
    static String notified() {
        return ((TextView) notification().findViewById(R.id.tvPresetNameNotify)).getText().toString();
    }

    static String label(EqualizerFragment page) {
        return page.getBinding().tvPreset.getText().toString();
    }

    /** Opens the preset sheet from the page's preset label and shows its tab "preset" or "my". */
    static RecyclerView openSheet(EqualizerFragment page, int tab) {
        page.getBinding().tvPreset.performClick();
        idle();
        ViewPager2 tabs = page.requireActivity().findViewById(R.id.viewPagerBottomSheet);
        // Switches the sheet's pager straight to the tab without a smooth scroll. Tab 0 is then
        // searched inside the preset pager, and tab 1 across the whole sheet pager.
        tabs.setCurrentItem(tab, false);
        idle();
        View pageView = page.requireActivity().findViewById(tab == 0 ? R.id.viewPagerPreset : R.id.viewPagerBottomSheet);
        return findList(pageView);
    }

    /**
     * Depth-first search for the list with id rvPresetChild. A list found among the children is
     * accepted only while shown, so lists on hidden pages are skipped; null means none was found.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getId() == R.id.rvPresetChild) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the item views the RecyclerView has laid out, each expected to be a TextView,
     * and clicks the first whose text equals the name. A preset scrolled out of view counts as
     * missing and fails the test.
     */
    static void tapItem(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            if (name.contentEquals(item.getText())) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no preset " + name);
    }

    /**
     * Compares bars in order, for as many levels as are given. Each level maps to progress (level
     * + 15) * 10, so 0 is 150, -5 is 100 and -6 is 90.
     */
    static void assertLevels(EqualizerFragment page, int... levels) {
        EqualizerBandsBinding bands = page.getBinding().layoutBandsEqualizer;
        int[] progress = {bands.sbFirst.getProgress(), bands.sbSecond.getProgress(), bands.sbThird.getProgress(),
                bands.sbFourth.getProgress(), bands.sbFifth.getProgress(), bands.sbSixth.getProgress(),
                bands.sbSeventh.getProgress(), bands.sbEighth.getProgress(), bands.sbNinth.getProgress(),
                bands.sbTenth.getProgress()};
        for (int i = 0; i < levels.length; i++) {
            assertEquals("band " + i, (levels[i] + 15) * 10, progress[i]);
        }
    }

    @Test
    public void builtInPresetsMoveTheBarsAndNameTheLabel() {
        EqualizerFragment page = openEqualizer();
        RecyclerView presets = openSheet(page, 0);
        // The sheet's page dots keep their size from one draw to the next.
        CustomIndicator dots = page.requireActivity().findViewById(R.id.indicatorPreset);
        // The rect is copied because the list returns the object the indicator itself holds, which
        // a draw could change in place.
        RectF dot = new RectF(dots.tabRects.get(0));
        dots.draw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(dot, dots.tabRects.get(0));
        // Classical leaves the first six bars flat and lowers the last four.
        tapItem(presets, "Classical");
        assertLevels(page, 0, 0, 0, 0, 0, 0, -5, -5, -5, -6);
        assertEquals("Classical", label(page));
    }

    @Test
    public void nextAndPreviousFollowTheSheetFromTheChosenPresetAndWrapAtTheEnds() {
        EqualizerFragment page = openEqualizer();
        RecyclerView presets = openSheet(page, 0);
        // Next from Dance lands on Flat, and two steps back from Flat land on Classical, so the
        // sheet lists Classical two places before Flat with Dance between them.
        tapItem(presets, "Dance");
        press(R.id.ivNextPreset);
        assertEquals("Flat", label(page));
        press(R.id.ivPrevPreset);
        press(R.id.ivPrevPreset);
        assertEquals("Classical", label(page));
        assertLevels(page, 0, 0, 0, 0, 0, 0, -5, -5, -5, -6);

        // Reopening the sheet reuses the list found earlier, so the same RecyclerView must still
        // be attached.
        page.getBinding().tvPreset.performClick();
        idle();
        tapItem(presets, "Normal");
        // Stepping back from Normal is expected to reach Custom, and next brings Normal back.
        press(R.id.ivPrevPreset);
        assertEquals("Custom", label(page));
        press(R.id.ivNextPreset);
        assertEquals("Normal", label(page));

        // The music page's label shows the preset stepped to from the notification.
        press(R.id.ivNextPreset);
        // The switch opens the music page, whose preset name view is looked up on the activity.
        page.getBinding().flSwitchEqualizer.performClick();
        idle();
        TextView musicLabel = page.requireActivity().findViewById(R.id.tvPresetName);
        assertEquals(label(page), musicLabel.getText().toString());
    }
}
