package com.valledex.equalizerpro.start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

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
    public void anAcknowledgedSubscriptionTurnsAdsOffAtProcessStart() throws Exception {
        a_2.ownedPurchases.add(new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":true}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", true));
    }
}
