package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import evdanex.ExitBottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {
    private HomeNewActivity home;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.remoteConfig("is_show_native", true, "is_show_native_exit_dialog", true);
    }

    private ExitBottomSheetFragment quit() {
        home.findViewById(R.id.tvNavQuit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitBottomSheetFragment && fragment.isAdded()) {
                return (ExitBottomSheetFragment) fragment;
            }
        }
        throw new AssertionError("no exit sheet");
    }

    @Test
    public void quitShowsTheSheetWithItsAdThenWithoutAndExitCloses() {
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        ExitBottomSheetFragment withAd = quit();
        FrameLayout adContainer = withAd.requireView().findViewById(R.id.nativeAdsContainer);
        assertEquals(1, adContainer.getChildCount());
        TextView headline = adContainer.findViewById(R.id.tvTitleAds);
        assertEquals("Test ad", headline.getText().toString());
        withAd.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        View sheet = quit().requireView();
        assertNotNull(sheet.findViewById(R.id.tvMessage));
        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adSlotHiddenWhenAdsAreOff() {
        AdsTestSupport.adsEnabled(ApplicationProvider.getApplicationContext(), false);
        home = Robolectric.buildActivity(HomeNewActivity.class).setup().get();
        View sheet = quit().requireView();
        assertEquals(View.GONE, sheet.findViewById(R.id.nativeExit).getVisibility());
        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(home.isFinishing());
    }
}
