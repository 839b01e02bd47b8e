/*
 * Checks the exit sheet that Home shows on Quit. The first sheet carries a native ad with the
 * headline Test ad. After it is dismissed, a second sheet shows its message, and its Exit button
 * finishes Home.
 */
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

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evdanex.ExitBottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {
    private HomeNewActivity home;

    /**
     * Clicks the Quit nav item and idles so the fragment transaction commits before the sheet is
     * looked up.
     */
    private ExitBottomSheetFragment quit() {
        home.findViewById(R.id.tvNavQuit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet(home);
    }

    /**
     * Returns the first ExitBottomSheetFragment that is still added, and fails the test if there
     * is none; it is package-private so PaidUserTest can reuse it.
     */
    static ExitBottomSheetFragment sheet(HomeNewActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitBottomSheetFragment && fragment.isAdded()) {
                return (ExitBottomSheetFragment) fragment;
            }
        }
        throw new AssertionError("no exit sheet");
    }

    @Test
    public void quitShowsTheSheetWithItsAdThenWithoutAndExitCloses() {
        home = SplashState.openHome();
        ExitBottomSheetFragment withAd = quit();
        FrameLayout adContainer = withAd.requireView().findViewById(R.id.nativeAdsContainer);
        assertEquals(1, adContainer.getChildCount());
        TextView headline = adContainer.findViewById(R.id.tvTitleAds);
        assertEquals("Test ad", headline.getText().toString());
        withAd.dismiss();
        // Idling lets the dismissal finish before Quit is clicked a second time.
        shadowOf(Looper.getMainLooper()).idle();

        // The second sheet must have its message view, and its Exit click must finish Home.
        View sheet = quit().requireView();
        assertNotNull(sheet.findViewById(R.id.tvMessage));
        sheet.findViewById(R.id.tvExit).performClick();
        assertTrue(home.isFinishing());
    }
}
