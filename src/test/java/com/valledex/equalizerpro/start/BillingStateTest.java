package com.valledex.equalizerpro.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.a_2;
import com.valledex.equalizerpro.SplashState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingStateTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void emptyTheStore() {
        a_2.ownedPurchases.clear();
    }

    // The Application has started its billing connection; it is answered once the main looper runs.
    @Test
    public void anAcknowledgedSubscriptionTurnsAdsOffAndProOnAtProcessStart() throws Exception {
        SplashState.paidSubscription();
        assertFalse(app.getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", true));
        assertTrue(app.getSharedPreferences("app_shared_preference", 0).getBoolean("prefs_premium_key", false));
    }

    // The check writes both flags, so a subscription that lapses takes the pro flag with it.
    @Test
    public void withNoSubscriptionAdsStayOnAndTheAppIsNotPro() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", false));
        assertFalse(app.getSharedPreferences("app_shared_preference", 0).getBoolean("prefs_premium_key", true));
    }
}
