/*
 * Checks the app-open ad's failure path. An ad is loaded and its white dialog is shown over an
 * activity. A no-fill failure passed to the callback must then dismiss the dialog and clear the
 * stored ad.
 */
package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bgstudio.ads.AppOpenManager;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AppOpenCallback;

@RunWith(RobolectricTestRunner.class)
public class AppOpenShowFailureTest {
    @Test
    public void aFailedOpenAdClosesItsWhiteScreen() {
        // The splash runs first, so the remote config and billing state match what a user has on
        // later screens.
        SplashState.runSplash();
        AdvancedSettingsActivity activity = Robolectric.buildActivity(AdvancedSettingsActivity.class).setup().get();
        AppOpenManager manager = new AppOpenManager(activity.getApplication());
        manager.appOpenAd = new b7.a_2();
        manager.alertDialog = new Dialog(activity);
        manager.alertDialog.show();
        assertTrue(manager.alertDialog.isShowing());

        // The callback is driven directly with a no-fill error instead of a real show attempt.
        new AppOpenCallback(manager, activity).n(z6.k_2.noFill());
        assertFalse(manager.alertDialog.isShowing());
        assertNull(manager.appOpenAd);
    }
}
