/*
 * Tests the premium screen: plan prices and selection, subscribing through the billing proxy
 * screen, the no-network toast, and how an owned purchase turns ads off and pro on. start runs the
 * splash, builds the screen through its full lifecycle and records its controller. The @After step
 * then destroys any screen still alive and empties a_2.ownedPurchases, a static list that would
 * otherwise carry into later tests. Preference flags are read with defaults that make a missing
 * key fail the assertion.
 */
package com.valledex.equalizerpro.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityPremiumBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    /**
     * Controllers of every screen a test opened, kept for teardown.
     */
    private final List<ActivityController<PremiumActivity>> screens = new ArrayList<>();

    @After
    public void closeScreensAndEmptyTheStore() {
        for (ActivityController<PremiumActivity> screen : screens) {
            // Screens the test already destroyed are skipped, so each controller is brought down
            // only once.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        a_2.ownedPurchases.clear();
    }

    private static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    private ActivityController<PremiumActivity> start() {
        SplashState.runSplash();
        // The screen gets an explicit intent addressed to itself.
        ActivityController<PremiumActivity> screen = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app(), PremiumActivity.class)).setup();
        screens.add(screen);
        // Lets work the screen posts while starting run before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private PremiumActivity open() {
        return start().get();
    }

    private static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connected) {
            // Registers capabilities on the active network so the device looks online.
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        } else {
            // Both the default-network flag and the active network info are cleared, covering
            // either way a connectivity check might look.
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    private static boolean adsEnabled() {
        // The flag defaults to true when unset, so true means ads have not been turned off.
        return app().getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", true);
    }

    @Test
    public void showsTheThreePlansWithTheStoresPrices() {
        ActivityPremiumBinding binding = open().getBinding();
        assertEquals("$1.99", binding.includeWeekly.tvCost.getText().toString());
        assertEquals("$4.99", binding.includedMonthly.tvCost.getText().toString());
        assertEquals("$29.99", binding.includeYearly.tvCost.getText().toString());
        // The monthly plan's discount text shows the same figure as its price.
        assertEquals("$4.99", binding.includedMonthly.tvDiscount.getText().toString());
        // The yearly plan is selected when the screen opens.
        assertEquals(View.VISIBLE, binding.includeYearly.imgSelect.getVisibility());
    }

    @Test
    public void pickingWeeklyThenMonthlyMovesTheCheckMark() {
        PremiumActivity activity = open();
        ActivityPremiumBinding binding = activity.getBinding();
        binding.includeWeekly.root.performClick();
        assertEquals(View.VISIBLE, binding.includeWeekly.imgSelect.getVisibility());
        assertEquals(View.GONE, binding.includeYearly.imgSelect.getVisibility());
        // tagPlanId follows the selection and holds the chosen plan's id.
        assertEquals("equalizer-weekly-cost", activity.tagPlanId);
        binding.includedMonthly.root.performClick();
        assertEquals(View.GONE, binding.includeWeekly.imgSelect.getVisibility());
        assertEquals(View.VISIBLE, binding.includedMonthly.imgSelect.getVisibility());
        // Selecting a plan also marks its root view selected.
        assertTrue(binding.includedMonthly.root.isSelected());
        assertEquals("equalizer-monthly-cost", activity.tagPlanId);
    }

    @Test
    public void subscribeOpensTheStoreScreenAndTheFlowEndsUnpaid() {
        network(true);
        ActivityController<PremiumActivity> screen = start();
        PremiumActivity activity = screen.get();
        activity.getBinding().includedMonthly.root.performClick();
        activity.getBinding().tvSubscription.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), store.getComponent().getClassName());
        // Pausing and resuming around the proxy screen mimics leaving for the store and coming
        // back.
        screen.pause();
        // The proxy screen, started from the same intent, finishes at once with no purchase made.
        assertTrue(Robolectric.buildActivity(ProxyBillingActivity.class, store).setup().get().isFinishing());
        screen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the unpaid flow the screen is idle again: spinner hidden, button usable, ads still
        // on and pro off.
        assertEquals(View.GONE, activity.getBinding().progressBar.getVisibility());
        assertTrue(activity.getBinding().tvSubscription.isEnabled());
        assertTrue(adsEnabled());
        assertFalse(app().getSharedPreferences("app_shared_preference", 0).getBoolean("prefs_premium_key", false));
    }

    @Test
    public void withoutNetworkTheScreenSaysSo() {
        network(false);
        PremiumActivity activity = open();
        activity.getBinding().tvSubscription.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.message_check_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(adsEnabled());
    }

    @Test
    public void anAcknowledgedPurchaseTurnsAdsOff() throws Exception {
        // The store holds one equalizer_pro purchase, not yet acknowledged, before the screen
        // opens.
        a_2.ownedPurchases.add(new Purchase("{\"productId\":\"equalizer_pro\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}"));
        ActivityController<PremiumActivity> controller = start();
        // Opening the screen alone does not turn ads off.
        assertTrue(adsEnabled());
        // Back from the store's purchase screen: the purchase it holds is acknowledged.
        controller.pause().resume();
        // The acknowledge answer is posted to the main looper, so it is run here before the flags
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        PremiumActivity activity = controller.get();
        assertFalse(adsEnabled());
        assertTrue(app().getSharedPreferences("app_shared_preference", 0).getBoolean("prefs_premium_key", false));
        // Once the purchase is handled, the screen closes itself.
        assertTrue(activity.isFinishing());
    }
}
