/*
 * Checks interstitials on the advanced-settings Edge Lighting button, with remote config set to
 * rule 1, a 30 second gap for the same ad and 15 seconds for other ads. setUp clears the ad,
 * callback and times left in the shared manager by earlier tests, then loads an ad. The first
 * click shows the ad and starts DordaVoActivity only after the looper idles. A second click right
 * after opens the screen at once and keeps the reloaded ad.
 */
package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    /**
     * Held in a static holder, so its fields carry over between tests unless they are reset in
     * setUp.
     */
    private final InterstitialAdManager manager = InterstitialAdManager.Holder.instance;
    private AdvancedSettingsActivity activity;

    @Before
    public void setUp() {
        SplashState.runSplash("is_show_inter_ads", true, "rule_show_inter", 1,
                "distance_time_show_same_ads", 30, "distance_time_show_other_ads", 15, "edge_lighting_screen_type", 2);
        manager.interstitialAd = null;
        manager.showCallback = null;
        manager.lastShowTime = 0;
        manager.lastDismissTime = 0;
        activity = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        // setup starts the first load; idling delivers its result, so interstitialAd is set before
        // each test.
        manager.setup(activity.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.interstitialAd);
    }

    private Intent openEdgeLighting() {
        activity.findViewById(R.id.tvEnableEdgeLight).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void interstitialShowsThenTheNextScreenOpensButNotTooSoonAgain() {
        // While the ad is showing, no screen has been started yet.
        assertNull(openEdgeLighting());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DordaVoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        j7.a_2 reloaded = manager.interstitialAd;
        assertNotNull(reloaded);
        assertNotNull(openEdgeLighting());
        shadowOf(Looper.getMainLooper()).idle();
        // The same ad object after the second click means it was not shown again within the 30
        // second same-ad gap.
        assertSame(reloaded, manager.interstitialAd);
    }

    @Test
    public void nextScreenOpensWithAnUnknownRuleOrAFailedShow() {
        // Rule 0 is fetched this time, and the click must still open the screen at once.
        SplashState.runSplash("is_show_inter_ads", true, "rule_show_inter", 0);
        assertNotNull(openEdgeLighting());

        int[] calls = {0};
        manager.showCallback = () -> calls[0]++;
        // A no-fill failure must still run the show callback exactly once, so navigation goes on,
        // and must drop the ad.
        new InterstitialCallback(manager, activity).n(z6.k_2.noFill());
        assertEquals(1, calls[0]);
        assertNull(manager.interstitialAd);
    }
}
