package com.valledex.equalizerpro.equalizer;

import static com.valledex.equalizerpro.equalizer.EqualizerPageTest.openEqualizer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.EqualizerBandsBinding;
import app.model.EqPreset;
import app.ui2.EqualizerFragment;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.data.local.AppDatabase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetPagesTest {
    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    /** Opens the preset sheet from the page's preset label and shows its tab "preset" or "my". */
    private static RecyclerView openSheet(EqualizerFragment page, int tab) {
        page.getBinding().tvPreset.performClick();
        idle();
        ViewPager2 tabs = page.requireActivity().findViewById(R.id.viewPagerBottomSheet);
        tabs.setCurrentItem(tab, false);
        idle();
        View pageView = page.requireActivity().findViewById(tab == 0 ? R.id.viewPagerPreset : R.id.viewPagerBottomSheet);
        return findList(pageView, tab == 0 ? 0 : 1);
    }

    private static RecyclerView findList(View root, int skip) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getId() == R.id.rvPresetChild) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i), skip);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tapItem(RecyclerView list, String name) {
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

    private static void assertLevels(EqualizerFragment page, int... levels) {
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
        tapItem(presets, "Classical");
        assertLevels(page, 0, 0, 0, 0, 0, 0, -5, -5, -5, -6);
        assertEquals("Classical", page.getBinding().tvPreset.getText().toString());

        page.getBinding().tvPreset.performClick();
        idle();
        tapItem(presets, "Normal");
        assertLevels(page, 2, 0, 0, 0, 0, 0, 0, 0, 0, 2);
        assertEquals("Normal", page.getBinding().tvPreset.getText().toString());
    }

    @Test
    public void previousAndNextStepThroughThePresets() {
        EqualizerFragment page = openEqualizer();
        List<EqPreset> cycle = page.getViewModel().getCurrentPresets();
        Intent next = new Intent("action_notify_btn_click").putExtra("extra_btn_clicked", R.id.ivNextPreset);
        Intent previous = new Intent("action_notify_btn_click").putExtra("extra_btn_clicked", R.id.ivPrevPreset);

        page.requireContext().sendBroadcast(next);
        idle();
        assertEquals(cycle.get(1).name, page.getBinding().tvPreset.getText().toString());
        page.requireContext().sendBroadcast(previous);
        page.requireContext().sendBroadcast(previous);
        idle();
        assertEquals(cycle.get(cycle.size() - 1).name, page.getBinding().tvPreset.getText().toString());
    }
}
