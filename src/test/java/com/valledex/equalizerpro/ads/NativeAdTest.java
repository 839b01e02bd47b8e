package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.equalizerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.NativeAdManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdTest {
    private Activity activity;
    private ShimmerFrameLayout shimmer;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.remoteConfig("is_show_native", true, "is_show_native_intro", true);
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        shimmer = activity.findViewById(R.id.shimmer_container);
        container = activity.findViewById(R.id.native_ad_container);
    }

    @Test
    public void nativeAdShowsTheShimmerThenTheAdsHeadline() {
        NativeAdManager.Holder.instance.loadNativeAd(activity, null, "screen_intro");
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertTrue(shimmer.isShimmerStarted());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(1, container.getChildCount());
        TextView headline = container.findViewById(R.id.tvTitleAds);
        assertEquals("Test ad", headline.getText().toString());
    }

    @Test
    public void slotStaysHiddenWhenAdsAreOff() {
        AdsTestSupport.adsEnabled(activity, false);
        NativeAdManager.Holder.instance.loadNativeAd(activity, null, "screen_intro");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
