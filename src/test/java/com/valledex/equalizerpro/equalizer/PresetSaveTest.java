package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.homenew.HomeNewViewModel;
import app.preset.MyChildFragment;
import app.preset.SavePresetSheet;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.data.local.AppDatabase;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresetSaveTest {
    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    /** Runs the main looper while the app's background work finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static SavePresetSheet saveAs(AppCompatActivity activity, String name) throws InterruptedException {
        SavePresetSheet sheet = new SavePresetSheet();
        sheet.show(activity.getSupportFragmentManager(), "save");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.binding.nameInput.setText(name);
        sheet.binding.tvSave.performClick();
        return sheet;
    }

    @Test
    public void aSavedCurveIsListedUnderMyAfterARestartAndAppliesFromThere() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeNewViewModel viewModel = new ViewModelProvider(activity).get(HomeNewViewModel.class);
        viewModel.setBandLevel(1, 5);
        SavePresetSheet sheet = saveAs(activity, "Road trip");
        waitFor(() -> !sheet.isAdded());
        assertEquals("Road trip", viewModel.getTitle().getValue());

        closeDatabase();
        AppCompatActivity restarted = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyChildFragment mine = new MyChildFragment();
        restarted.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getBinding().recyclerView;
        waitFor(() -> list.getChildCount() == 1);
        TextView item = (TextView) list.getChildAt(0);
        assertEquals("Road trip", item.getText().toString());

        item.performClick();
        HomeNewViewModel restartedModel = new ViewModelProvider(restarted).get(HomeNewViewModel.class);
        assertEquals("Road trip", restartedModel.getSelectedPreset().getValue().name);
        assertEquals("[2, 5, 0, 0, 0, 0, 0, 0, 0, 2]", restartedModel.getPresets().getValue().tenBandLevels);
    }

    @Test
    public void aNameAlreadySavedIsRefused() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(activity).get(HomeNewViewModel.class);
        SavePresetSheet first = saveAs(activity, "Twice");
        waitFor(() -> !first.isAdded());
        SavePresetSheet second = saveAs(activity, "Twice");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.the_name_is_already_taken_please_choose_a_different_name), ShadowToast.getTextOfLatestToast());
        assertTrue(second.isAdded());
    }
}
