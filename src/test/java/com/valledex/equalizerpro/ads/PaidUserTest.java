/*
 * Runs with the store holding an acknowledged subscription and checks the ad places covered by the
 * other ad tests. The banner and native slots stay hidden and empty, the Edge Lighting click opens
 * its screen at once, and the exit sheet's native area is gone. The purchase is added before each
 * test and removed afterwards, because the owned-purchase list is static and would turn ads off in
 * later tests.
 */
package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.billingclient.api.a_2;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A paying user: the store holds a subscription at process start, and no ad shows anywhere. */
@RunWith(RobolectricTestRunner.class)
public class PaidUserTest {
    @Before
    public void subscribed() throws Exception {
        SplashState.paidSubscription();
    }

    @After
    public void emptyTheStore() {
        a_2.ownedPurchases.clear();
    }

    /**
     * Runs the splash before each screen, as openHome does. Idling afterwards lets posted ad work
     * run before the checks.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        SplashState.runSplash();
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bannerAndNativeSlotsStayHidden() {
        LinearLayout banner = open(PermissionManagerActivity.class).findViewById(R.id.banner_container);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        IntroActivity intro = open(IntroActivity.class);
        assertEquals(View.GONE, intro.findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(0, ((FrameLayout) intro.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void nextScreenOpensWithoutAnInterstitial() {
        AdvancedSettingsActivity activity = open(AdvancedSettingsActivity.class);
        activity.findViewById(R.id.tvEnableEdgeLight).performClick();
        // A screen that is already started, with no looper idling, shows that no interstitial came
        // first.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitSheetHasNoAdSlot() {
        HomeNewActivity home = SplashState.openHome();
        home.findViewById(R.id.tvNavQuit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ExitSheetTest.sheet(home).requireView();
        // The sheet still opens; only its native area must be hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.nativeExit).getVisibility());
    }
}
