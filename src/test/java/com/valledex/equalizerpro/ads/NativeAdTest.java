/*
 * Checks the intro screen's native ad with native ads switched on by remote config. After setup,
 * the ad is already shown with the headline Test ad and the shimmer is hidden. A fresh load for
 * screen_intro makes the shimmer visible and started, and 100 ms of looper time hides it again.
 */
package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import java.time.Duration;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.ads.NativeAdManager;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Before
    public void setUp() {
        SplashState.runSplash("is_show_native", true, "is_show_native_intro", true);
        // Choreographer pausing is a static Robolectric setting, so it is turned off again in the
        // After method to keep later tests drawing normally.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void introShowsTheShimmerThenTheAdsHeadline() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ShimmerFrameLayout shimmer = intro.findViewById(R.id.shimmer_container);
        FrameLayout container = intro.findViewById(R.id.native_ad_container);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(1, container.getChildCount());
        TextView headline = container.findViewById(R.id.tvTitleAds);
        assertEquals("Test ad", headline.getText().toString());

        NativeAdManager.Holder.instance.loadNativeAd(intro, null, "screen_intro");
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertTrue(shimmer.isShimmerStarted());
        // idleFor advances the main looper's clock, so work posted up to 100 ms ahead runs before
        // the last check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, shimmer.getVisibility());
    }
}
