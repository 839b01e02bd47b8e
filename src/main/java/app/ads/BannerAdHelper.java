/*
 * Builds and requests an anchored banner inside a given container, sized from the screen, with a
 * shimmer placeholder while it loads. loadBanner exits early for dead activities and hides the
 * container when ads are disabled. BannerListener later stops the shimmer, and AdEventHandlers
 * receives paid events. The single instance is reached through Holder.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.valledex.equalizerpro.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerAdHelper {
    public static final int DEFAULT_VALUE;
    /**
     * Replaced on every loadBanner call; only the latest banner is kept.
     */
    public z6.h_2 adBanner;

    static {
        DEFAULT_VALUE = 0;
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BannerAdHelper.class).getSimpleName();
    }

    /**
     * Holder's class initialization creates the one instance on first access.
     */
    public static final class Holder {
        public static final BannerAdHelper instance = new BannerAdHelper();
    }

    public final void loadBanner(Activity activity, LinearLayout view) {
        LinearLayout bannerContainer;
        ShimmerFrameLayout shimmer;
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // With no view given, both views are looked up in the activity's own layout.
        if (view  == null) {
            bannerContainer = activity.findViewById(R.id.banner_container);
            shimmer = activity.findViewById(R.id.shimmer_container);
        } else {
            bannerContainer = view.findViewById(R.id.banner_container);
            shimmer = view.findViewById(R.id.shimmer_container);
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE);
        // The stored flag defaults to true when unset; either flag being off hides the container
        // and requests nothing.
        if (!sharedPreferences.getBoolean("is_enable_ads", true) || !lb.f_2.b().a("is_show_banner_ads")) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (displayMetrics.widthPixels / density);
        Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics1;
        // Screen height in dp, rounded; -1 when resources, metrics or configuration are
        // unavailable.
        int screenHeight = (resources == null || (displayMetrics1 = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) ? -1 : Math.round(displayMetrics1.heightPixels / displayMetrics1.density);

        z6.f_2 currentOrientationAnchoredAdaptiveBannerAdSize;
        if (screenHeight == -1) {
            currentOrientationAnchoredAdaptiveBannerAdSize = z6.f_2.k;
        } else {
            // calculate ideal ad height
            int idealAdHeight = adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f);

            // final ad height is based on ideal height, screen height and default height
            int deviceHeight = Math.min(90, Math.round(screenHeight * 0.15f)); // 15% of screen
            // Example: adWidth 392 gives ideal round(61.25)=61; screen 800 dp gives
            // min(90,120)=90; result max(min(61,90),50)=61. A 300 dp width gives ideal 47, lifted
            // to 50.
            int bannerConstHeight = Math.max(Math.min(idealAdHeight, deviceHeight), 50); //50 = Default height

            currentOrientationAnchoredAdaptiveBannerAdSize = new z6.f_2(adWidth, bannerConstHeight);
        }
        // Set for both the fallback size and the computed one.
        currentOrientationAnchoredAdaptiveBannerAdSize.d = true;

        adBanner = new z6.h_2(activity);
        adBanner.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);

        String idAdmob = activity.getString(R.string.id_admob_banner);

        adBanner.setAdUnitId(idAdmob);
        // Clearing first keeps repeated calls from stacking banners in the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adBanner);

        z6.e_2.a_2 requestBuilder = new z6.e_2.a_2();
        z6.e_2 adRequest;
        Bundle extras = new Bundle();
        // The request carries the extra "collapsible" with value "bottom".
        extras.putString("collapsible", "bottom");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        requestBuilder.a(extras);
        adRequest = new z6.e_2(requestBuilder);
        adBanner.a(adRequest);

        // The shimmer stays visible until BannerListener hides it.
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        adBanner.setOnPaidEventListener(new AdEventHandlers());
        adBanner.setAdListener(new BannerListener(shimmer, bannerContainer));
    }
}
