package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valledex.equalizerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import evdanex.ExitBottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitSheetTest {
    private AdHostActivity activity;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.remoteConfig("is_show_native", true, "is_show_native_exit_dialog", true);
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
    }

    private View show(boolean withAd) {
        ExitBottomSheetFragment sheet = ExitBottomSheetFragment.Factory.newInstance(withAd);
        sheet.show(activity.getSupportFragmentManager(), "exit");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.requireView();
    }

    @Test
    public void exitSheetWithItsAdClosesTheApp() {
        View sheet = show(true);
        FrameLayout adContainer = sheet.findViewById(R.id.nativeAdsContainer);
        assertEquals(1, adContainer.getChildCount());
        TextView headline = adContainer.findViewById(R.id.tvTitleAds);
        assertEquals("Test ad", headline.getText().toString());

        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adSlotHiddenWhenAdsAreOff() {
        AdsTestSupport.adsEnabled(activity, false);
        View sheet = show(true);
        assertEquals(View.GONE, sheet.findViewById(R.id.nativeExit).getVisibility());
    }

    @Test
    public void exitSheetWithoutAdClosesTheApp() {
        View sheet = show(false);
        assertNotNull(sheet.findViewById(R.id.tvMessage));
        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
