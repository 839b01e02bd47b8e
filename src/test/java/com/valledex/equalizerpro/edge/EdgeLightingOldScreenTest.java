package com.valledex.equalizerpro.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.data.local.AppDatabase;
import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class EdgeLightingOldScreenTest {
    private ActivityController<DordaVoOldActivity> controller;

    @Before
    @After
    public void closeTheDatabase() {
        // The screen's view model opens the app's database, which is kept in a static field.
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    @After
    public void closeTheScreen() {
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private DordaVoOldActivity open() {
        SplashState.runSplash();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DordaVoOldActivity.class);
        controller = Robolectric.buildActivity(DordaVoOldActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void oldScreenKeepsItsChangesAndBackReturnsOk() {
        DordaVoOldActivity activity = open();
        DordaVo preview = activity.overlayView.dordaVo;
        assertEquals(40f, preview.getTopRadius(), 0f);
        ((SeekBar) activity.findViewById(R.id.seekbarTopRadius)).setProgress(55);
        assertEquals(55f, preview.getTopRadius(), 0f);
        activity.findViewById(R.id.ivOnOff).performClick();
        assertFalse(preview.getState());
        RecyclerView styles = activity.findViewById(R.id.rvBorderStyle);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.border_style_2, preview.getBitmapIcon());

        controller.pause().stop().destroy();
        activity = open();
        preview = activity.overlayView.dordaVo;
        assertEquals(55f, preview.getTopRadius(), 0f);
        assertFalse(preview.getState());
        assertEquals(R.drawable.border_style_2, preview.getBitmapIcon());

        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
