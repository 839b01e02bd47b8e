package com.valledex.equalizerpro.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.equalizerpro.R;

/** A screen with the ad slots the app's screens hold: native_ad_container, banner_container, shimmer_container. */
public class AdHostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(this);
        shimmer.setId(R.id.shimmer_container);
        shimmer.setVisibility(View.GONE);
        FrameLayout nativeAdContainer = new FrameLayout(this);
        nativeAdContainer.setId(R.id.native_ad_container);
        LinearLayout bannerContainer = new LinearLayout(this);
        bannerContainer.setId(R.id.banner_container);
        root.addView(shimmer);
        root.addView(nativeAdContainer);
        root.addView(bannerContainer);
        setContentView(root);
    }
}
