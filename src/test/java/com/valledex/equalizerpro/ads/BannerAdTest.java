package com.valledex.equalizerpro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.equalizerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.BannerAdHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdTest {
    private Activity activity;
    private ShimmerFrameLayout shimmer;
    private LinearLayout container;

    @Before
    public void setUp() throws Exception {
        AdsTestSupport.remoteConfig("is_show_banner_ads", true);
        activity = Robolectric.buildActivity(AdHostActivity.class).setup().get();
        shimmer = activity.findViewById(R.id.shimmer_container);
        container = activity.findViewById(R.id.banner_container);
    }

    @Test
    public void bannerFillsItsContainerAfterTheShimmer() {
        BannerAdHelper.Holder.instance.loadBanner(activity, null);
        assertEquals(1, container.getChildCount());
        assertTrue(shimmer.isShimmerStarted());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof z6.h_2);
    }

    @Test
    public void bannerContainerHiddenWhenAdsAreOff() {
        AdsTestSupport.adsEnabled(activity, false);
        BannerAdHelper.Holder.instance.loadBanner(activity, null);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
