package com.valledex.equalizerpro.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.model.EqPreset;
import app.ui.DatabaseViewModel;

import com.valledex.equalizerpro.data.local.AppDatabase;

import dao.PresetDao;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetDatabaseTest {
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
        io.shutdown();
    }

    private PresetDao openDao() {
        Application app = ApplicationProvider.getApplicationContext();
        return new DatabaseViewModel(app) {
        }.repository.store.dao;
    }

    private <T> T onIo(Callable<T> job) throws Exception {
        return io.submit(job).get();
    }

    @Test
    public void savedPresetsAreSplitByBandCountAndOutliveARestart() throws Exception {
        PresetDao dao = openDao();
        assertNull(onIo(dao::getLatest));
        onIo(() -> {
            dao.insert(new EqPreset(0, "Five", "null", "[3, 0, 0, 1, 3]", false));
            dao.insert(new EqPreset(1, "Ten", "[1, 2, 3, 4, 5, 6, 7, 8, 9, 10]", "null", false));
            return null;
        });
        AppDatabase.INSTANCE.close();
        AppDatabase.INSTANCE = null;

        PresetDao reopened = openDao();
        List<EqPreset> five = onIo(reopened::getFiveBands);
        List<EqPreset> ten = onIo(reopened::getTenBands);
        assertEquals(1, five.size());
        assertEquals("Five", five.get(0).name);
        assertEquals("[3, 0, 0, 1, 3]", five.get(0).fiveBandLevels);
        assertEquals(1, ten.size());
        assertEquals("Ten", ten.get(0).name);
        assertEquals(1, onIo(reopened::getLatest).id);
    }
}
