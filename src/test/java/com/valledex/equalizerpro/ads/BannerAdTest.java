/*
 * Checks the banner slot on the permission-manager screen with banner ads switched on by remote
 * config. After setup, the shimmer is hidden and the container already holds the ad view. A second
 * load must still leave one child and start the shimmer, and the shimmer is hidden once the main
 * looper idles.
 */
package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;


import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.BannerAdHelper;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    @Before
    public void setUp() {
        // Each test starts from a splash run in which is_show_banner_ads was fetched as true.
        SplashState.runSplash("is_show_banner_ads", true);
    }

    @Test
    public void permissionManagerShowsTheShimmerThenTheBanner() {
        PermissionManagerActivity activity = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container);
        LinearLayout container = activity.findViewById(R.id.banner_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof z6.h_2);

        BannerAdHelper.Holder.instance.loadBanner(activity, null);
        // Exactly one child after the reload means the new banner does not stack on top of the old
        // one.
        assertEquals(1, container.getChildCount());
        assertTrue(shimmer.isShimmerStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
    }
}
