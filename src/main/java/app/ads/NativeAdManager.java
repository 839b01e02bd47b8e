/*
 * Builds native ad views for the app's screens and starts their loads. loadNativeAd checks
 * ConfigManager flags and a stored preference, then picks a layout by screen name; for the
 * language screen a configured number also picks the layout. It checks that the layout has its
 * required views, shows a shimmer placeholder and sets up a loader with an ad unit id from string
 * resources. The listener created there gets the ad view, the container, the inflated root and the
 * shimmer layout. populateNativeAdView is the static step that copies one ad's fields into a
 * NativeAdView's child views, and the static getters read further ConfigManager values, one of
 * which picks the language layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ads.layouts.DordaVoNativeAdBinding;
import app.ads.layouts.HomeNativeAdBinding;
import app.ads.layouts.IntroNativeAdBinding;
import app.ads.layouts.LanguageBotNativeAdBinding;
import app.ads.layouts.LanguageNativeAdBinding;
import app.ads.layouts.LanguageTopNativeAdBinding;
import app.ads.layouts.MediumBotNativeAdBinding;
import app.ads.layouts.PermissionNativeAdBinding;
import app.ads.layouts.PermissionNewNativeAdBinding;
import app.ads.layouts.SmallBotNativeAdBinding;
import app.ads.layouts.TopNativeAdBinding;
import config.ConfigManager;
import app.databinding.NativeAdBinding;

import com.valledex.equalizerpro.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.z30;

import g7.g0_2;
import g7.q3_2;

/**
 * A shared instance is reachable through Holder.instance, and the only per-instance state is the
 * adLoader field.
 */
public final class NativeAdManager {

    /**
     * Because instance lives in a nested class, the JVM creates it the first time Holder is used,
     * and class initialization makes that creation thread-safe without locking.
     */
    public static final class Holder {
        public static final NativeAdManager instance = new NativeAdManager();
    }

    /**
     * loadNativeAd assigns each loader it builds to this field, so after several calls it refers
     * only to the latest one; it stays null until a load reaches that point.
     */
    public z6.d_2 adLoader;

    /**
     * Views are bound by the fixed ids mediaView, tvTitleAds, tvMessageAds, tvOpenAds, imgIcon,
     * ad_stars and ad_advertiser, so a layout passed here must use those ids for the assets it
     * wants filled. An id the layout lacks registers null, and each later step checks for null
     * before using that view. Views that are present must match the casts used below (MediaView,
     * TextView, ImageView, RatingBar), or a ClassCastException is thrown.
     */
    public static void populateNativeAdView(kx nativeAd, NativeAdView adView) {
        // The result of findViewById is cast to MediaView before it is registered, so a different
        // view type under mediaView fails here, before any text is set.
        adView.setMediaView((MediaView) adView.findViewById(R.id.mediaView));
        adView.setHeadlineView(adView.findViewById(R.id.tvTitleAds));
        adView.setBodyView(adView.findViewById(R.id.tvMessageAds));
        adView.setCallToActionView(adView.findViewById(R.id.tvOpenAds));
        adView.setIconView(adView.findViewById(R.id.imgIcon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is set without checking b() for null, so it is never hidden; the other text
        // assets below are hidden when their value is null.
        TextView headlineView = (TextView) adView.getHeadlineView();
        if (headlineView != null) {
            headlineView.setText(nativeAd.b());
        }

        // A null a() hides the body with INVISIBLE, which keeps its space so the card keeps its
        // size. A non-null value sets VISIBLE explicitly, so a view hidden for an earlier ad on
        // the same adView is shown again.
        if (nativeAd.a() == null) {
            View bodyView = adView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.INVISIBLE);
            }
        } else {
            View bodyView = adView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.VISIBLE);
            }
            TextView bodyText = (TextView) adView.getBodyView();
            if (bodyText != null) {
                bodyText.setText(nativeAd.a());
            }
        }

        // The call-to-action view follows the same rule as the body: a null g() makes it
        // INVISIBLE, and otherwise it is made visible and given the text.
        if (nativeAd.g() == null) {
            View callToActionView = adView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.INVISIBLE);
            }
        } else {
            View callToActionView = adView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.VISIBLE);
            }
            TextView callToActionText = (TextView) adView.getCallToActionView();
            if (callToActionText != null) {
                callToActionText.setText(nativeAd.g());
            }
        }

        // The icon comes from field c rather than a getter. When it is null the icon view becomes
        // GONE, unlike the other assets, so the layout gives up its space. Otherwise the image
        // view gets icon.b as its drawable and is made visible.
        jx icon = nativeAd.c;
        if (icon == null) {
            View iconView = adView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        } else {
            ImageView iconImage = (ImageView) adView.getIconView();
            if (iconImage != null) {
                iconImage.setImageDrawable(icon != null ? icon.b : null);
            }
            View iconView = adView.getIconView();
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
        }

        // No price or store view is registered in this method, so these two blocks only act on
        // views adView already had; when there are none, the null checks skip them.
        if (nativeAd.h() == null) {
            View priceView = adView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
        } else {
            View priceView = adView.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.VISIBLE);
            }
            TextView priceText = (TextView) adView.getPriceView();
            if (priceText != null) {
                priceText.setText(nativeAd.h());
            }
        }

        if (nativeAd.j() == null) {
            View storeView = adView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
        } else {
            View storeView = adView.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.VISIBLE);
            }
            TextView storeText = (TextView) adView.getStoreView();
            if (storeText != null) {
                storeText.setText(nativeAd.j());
            }
        }

        // The rating i() is a Double and is narrowed to float for RatingBar.setRating; for
        // example, 4.5 becomes 4.5f. A null rating makes the star view INVISIBLE.
        if (nativeAd.i() == null) {
            View starRatingView = adView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.INVISIBLE);
            }
        } else {
            Double starRating = nativeAd.i();
            if (starRating != null) {
                RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
                if (ratingBar != null) {
                    ratingBar.setRating((float) starRating.doubleValue());
                }
            }
            View starRatingView = adView.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.VISIBLE);
            }
        }

        // For the advertiser the text is set before the view is made visible, the reverse of the
        // body order; either order gives the same result.
        if (nativeAd.f() == null) {
            View advertiserView = adView.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView advertiserText = (TextView) adView.getAdvertiserView();
            if (advertiserText != null) {
                advertiserText.setText(nativeAd.f());
            }
            View advertiserView = adView.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.VISIBLE);
            }
        }

        // This runs last, after every asset view has been registered and filled, so the ad view is
        // bound to views that already show this ad's content.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns without inflating anything if a flag is off, the preference disables ads, the
     * activity is going away or screenType is not one of the six handled names. A layout lacking a
     * required view throws NullPointerException naming that view. When view is non-null it is the
     * root searched for the containers; otherwise the activity is searched.
     */
    public final void loadNativeAd(Activity activity, FrameLayout view, String screenType) {
        // The whole method sits inside the is_show_native flag, so when it is off no layout,
        // placeholder or loader is created.
        if (ConfigManager.getInstance().isEnabled("is_show_native")) {
            // is_enable_ads defaults to true, so a missing key leaves ads on and only a stored
            // false stops the load.
            SharedPreferences prefAdsOpen = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE);
            boolean isEnable = prefAdsOpen.getBoolean("is_enable_ads", true);
            if (!isEnable) {
                return;
            }
            // Checked before any inflation so that no views or loader are built for an activity
            // that is finishing or destroyed.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            // This value is read once for every screen, but only the screen_language case uses it.
            long languageScreenType = getLanguageScreenType();
            ViewBinding binding;
            // Each layout is inflated and its required views checked, failing with the first missing id
            switch (screenType.hashCode()) {
                case -1345419047: {
                    // For the intro screen the name match and the is_show_native_intro flag are
                    // tested in one condition, and either failing returns.
                    if (!screenType.equals("screen_intro") || !ConfigManager.getInstance().isEnabled("is_show_native_intro")) {
                        return;
                    }
                    // Inflated with no parent and attachToRoot false, so the view stays detached
                    // until it is placed later. The cast to CardView below requires the layout's
                    // root element to be a CardView.
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_intro, null, false);
                    int missingId;
                    // The checks run in a fixed order, and the first id whose e.a_2.e result is
                    // null becomes missingId. When every check passes, the binding is built and
                    // the break skips the throw.
                    if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                        missingId = R.id.imgIcon;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                        missingId = R.id.tvMessageAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                        missingId = R.id.tvOpenAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                        missingId = R.id.tvTitleAds;
                    } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                        missingId = R.id.unifiedAdView;
                    } else {
                        binding = new IntroNativeAdBinding((CardView) adLayout);
                        break;
                    }
                    // getResourceName turns the int id into its full resource name for the
                    // message, so a layout lacking tvAds reports that name rather than a bare
                    // number.
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case -43429678: {
                    if (!screenType.equals("screen_home")) {
                        return;
                    }
                    // Home has its own flag, checked after the name match. The inverse-ads flag
                    // then chooses between ad_native_admob_top and the default ad_native_admob,
                    // and both require the same six views.
                    if (!ConfigManager.getInstance().isEnabled("is_show_native_home")) {
                        return;
                    }
                    if (ConfigManager.getInstance().isEnabled("is_show_native_home_inverse_ads")) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_top, null, false);
                        int missingId;
                        if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                            missingId = R.id.imgIcon;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new TopNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob, null, false);
                    int missingId;
                    if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                        missingId = R.id.imgIcon;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                        missingId = R.id.tvMessageAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                        missingId = R.id.tvOpenAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                        missingId = R.id.tvTitleAds;
                    } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                        missingId = R.id.unifiedAdView;
                    } else {
                        binding = new HomeNativeAdBinding((CardView) adLayout);
                        break;
                    }
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 55414971: {
                    if (!screenType.equals("screen_edge_lighting")) {
                        return;
                    }
                    if (!ConfigManager.getInstance().isEnabled("is_show_native_edge_lighting")) {
                        return;
                    }
                    // The edge-lighting screen uses the small edge-lighting layout, with the same
                    // six required views as the intro and home layouts.
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_small_edge_lighting, null, false);
                    int missingId;
                    if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                        missingId = R.id.imgIcon;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                        missingId = R.id.tvMessageAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                        missingId = R.id.tvOpenAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                        missingId = R.id.tvTitleAds;
                    } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                        missingId = R.id.unifiedAdView;
                    } else {
                        binding = new DordaVoNativeAdBinding((CardView) adLayout);
                        break;
                    }
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 569909122: {
                    if (!screenType.equals("screen_permission")) {
                        return;
                    }
                    if (!ConfigManager.getInstance().isEnabled("is_show_native_permission")) {
                        return;
                    }
                    // The permission layouts require mediaView in place of imgIcon; the rest of
                    // the list matches the icon layouts.
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_permission, null, false);
                    int missingId;
                    if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                        missingId = R.id.mediaView;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                        missingId = R.id.tvMessageAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                        missingId = R.id.tvOpenAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                        missingId = R.id.tvTitleAds;
                    } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                        missingId = R.id.unifiedAdView;
                    } else {
                        binding = new PermissionNativeAdBinding((CardView) adLayout);
                        break;
                    }
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 572876643: {
                    if (!screenType.equals("screen_permission_new")) {
                        return;
                    }
                    // screen_permission_new is gated by the same is_show_native_permission flag as
                    // screen_permission, and it later uses the same ad unit string.
                    if (!ConfigManager.getInstance().isEnabled("is_show_native_permission")) {
                        return;
                    }
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_permission_new, null, false);
                    int missingId;
                    if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                        missingId = R.id.mediaView;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                        missingId = R.id.tvMessageAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                        missingId = R.id.tvOpenAds;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                        missingId = R.id.tvTitleAds;
                    } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                        missingId = R.id.unifiedAdView;
                    } else {
                        binding = new PermissionNewNativeAdBinding((CardView) adLayout);
                        break;
                    }
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                case 1355136459: {
                    if (!screenType.equals("screen_language")) {
                        return;
                    }
                    if (!ConfigManager.getInstance().isEnabled("is_show_native_language")) {
                        return;
                    }
                    // languageScreenType picks the layout: 1 is language_small_top, 2
                    // language_small_bot, 3 ad_native_admob_language, 4 medium_bot and 5
                    // small_bot. Any other value, including 0, falls through to the dark layout at
                    // the end of this case. For example, a configured 3 inflates
                    // ad_native_admob_language and requires both imgIcon and mediaView, seven
                    // views in all.
                    if (languageScreenType == 1L) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_language_small_top, null, false);
                        int missingId;
                        if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                            missingId = R.id.mediaView;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new LanguageTopNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Value 2 uses the same required-view list as value 1, with mediaView and no
                    // imgIcon.
                    if (languageScreenType == 2L) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_language_small_bot, null, false);
                        int missingId;
                        if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                            missingId = R.id.mediaView;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new LanguageBotNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Values 3 and 4 are the only layouts that require both imgIcon and mediaView,
                    // checked in that order before the text views.
                    if (languageScreenType == 3L) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_language, null, false);
                        int missingId;
                        if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                            missingId = R.id.imgIcon;
                        } else if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                            missingId = R.id.mediaView;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new LanguageNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    if (languageScreenType == 4L) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_medium_bot, null, false);
                        int missingId;
                        if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                            missingId = R.id.imgIcon;
                        } else if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                            missingId = R.id.mediaView;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new MediumBotNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Value 5 needs imgIcon but not mediaView, like the home and intro layouts.
                    if (languageScreenType == 5L) {
                        View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_small_bot, null, false);
                        int missingId;
                        if ((ImageView) e.a_2.e(adLayout, R.id.imgIcon) == null) {
                            missingId = R.id.imgIcon;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                            missingId = R.id.tvAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvMessageAds) == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvTitleAds) == null) {
                            missingId = R.id.tvTitleAds;
                        } else if ((NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView) == null) {
                            missingId = R.id.unifiedAdView;
                        } else {
                            binding = new SmallBotNativeAdBinding((CardView) adLayout);
                            break;
                        }
                        String resourceName = adLayout.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Fallback for any value outside 1 to 5. Unlike the other branches, it keeps
                    // the message, title and ad views it found and passes them into
                    // NativeAdBinding along with the root.
                    View adLayout = activity.getLayoutInflater().inflate(R.layout.ad_native_admob_language_dark, null, false);
                    int missingId;
                    if ((MediaView) e.a_2.e(adLayout, R.id.mediaView) == null) {
                        missingId = R.id.mediaView;
                    } else if ((TextView) e.a_2.e(adLayout, R.id.tvAds) == null) {
                        missingId = R.id.tvAds;
                    } else {
                        TextView messageView = (TextView) e.a_2.e(adLayout, R.id.tvMessageAds);
                        if (messageView == null) {
                            missingId = R.id.tvMessageAds;
                        } else if ((TextView) e.a_2.e(adLayout, R.id.tvOpenAds) == null) {
                            missingId = R.id.tvOpenAds;
                        } else {
                            TextView titleView = (TextView) e.a_2.e(adLayout, R.id.tvTitleAds);
                            if (titleView == null) {
                                missingId = R.id.tvTitleAds;
                            } else {
                                NativeAdView unifiedAdView = (NativeAdView) e.a_2.e(adLayout, R.id.unifiedAdView);
                                if (unifiedAdView != null) {
                                    binding = new NativeAdBinding((CardView) adLayout, messageView, titleView, unifiedAdView);
                                    break;
                                }
                                missingId = R.id.unifiedAdView;
                            }
                        }
                    }
                    String resourceName = adLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                default:
                    return;
            }

            // The NativeAdView is found again from the binding's root by id. Every branch above
            // has already confirmed unifiedAdView exists, so this lookup finds it.
            View rootView = binding.getRoot();
            View findViewById = rootView.findViewById(R.id.unifiedAdView);
            NativeAdView adView = (NativeAdView) findViewById;

            FrameLayout frameLayout;
            ShimmerFrameLayout shimmerFrameLayout;
            // With no view given, the containers are looked up across the whole activity;
            // otherwise only under view. Either way that root must contain native_ad_container and
            // shimmer_container, because the shimmer layout is used directly below.
            if (view == null) {
                frameLayout = (FrameLayout) activity.findViewById(R.id.native_ad_container);
                shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container);
            } else {
                frameLayout = (FrameLayout) view.findViewById(R.id.native_ad_container);
                shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_container);
            }

            // The placeholder is shown and started before the loader is configured, so it is
            // running while the ad is requested. Both NativeAdListener and ShimmerAdListener get
            // this same shimmer layout.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

            // Each screen maps to an ad unit id from string resources, and the two permission
            // screens share id_admob_native_permission. The default case can only be reached by
            // names the first switch already rejected.
            String adId;
            switch (screenType) {
                case "screen_intro":
                    adId = activity.getString(R.string.id_admob_native_intro);
                    break;
                case "screen_home":
                    adId = activity.getString(R.string.id_admob_native_home);
                    break;
                case "screen_edge_lighting":
                    adId = activity.getString(R.string.id_admob_native_edge_lighting);
                    break;
                case "screen_permission":
                    adId = activity.getString(R.string.id_admob_native_permission);
                    break;
                case "screen_permission_new":
                    adId = activity.getString(R.string.id_admob_native_permission);
                    break;
                case "screen_language":
                    adId = activity.getString(R.string.id_admob_native_language);
                    break;
                default:
                    return;
            }

            // The builder gets the activity and the chosen id. Its field b is kept in
            // builderDelegate so that both option calls below are made on it.
            z6.d_2.a_2 builder = new z6.d_2.a_2(activity, adId);
            g0_2 builderDelegate = builder.b;
            // The listener is given this manager, the NativeAdView, the container, the inflated
            // root, the activity and the shimmer layout.
            NativeAdListener nativeAdListener = new NativeAdListener(this, adView, frameLayout, rootView, activity, shimmerFrameLayout);
            // A RemoteException here is caught and passed to z30.h with a message. Setup then
            // carries on without this listener instead of ending the method.
            try {
                builderDelegate.W1(new lx(nativeAdListener));
            } catch (RemoteException exception) {
                z30.h("Failed to add google native ad listener", exception);
            }
            // The shimmer-only listener is handed to the builder separately from the native
            // listener above.
            builder.b(new ShimmerAdListener(shimmerFrameLayout));

            // The options value is built from a default z6.s_2.a_2 and wrapped in q3_2 inside the
            // bn argument. A RemoteException from D0 is handled the same way as the listener
            // failure above.
            z6.s_2 videoOptions = new z6.s_2(new z6.s_2.a_2());
            try {
                builderDelegate.D0(new bn(4, false, -1, false, 1, new q3_2(videoOptions), false, 0, 0, false));
            } catch (RemoteException exception) {
                z30.h("Failed to specify native ad options", exception);
            }

            // The built loader is stored in adLoader before its a call, so the field already
            // refers to this loader when that call runs.
            z6.d_2 loader = adLoader = builder.a();
            loader.a(new z6.e_2(new z6.e_2.a_2()));
        }
    }

    /**
     * Thin read of the is_show_intro_first flag from ConfigManager; nothing in this class calls
     * it.
     */
    public static boolean isShowIntroFirst() {
        return ConfigManager.getInstance().isEnabled("is_show_intro_first");
    }

    /**
     * Thin read of first_permission_screen_type from ConfigManager; nothing in this class calls
     * it.
     */
    public static long getFirstPermissionScreenType() {
        return ConfigManager.getInstance().getLong("first_permission_screen_type");
    }

    /**
     * Returns the number that picks the language layout in loadNativeAd: 1 to 5 pick named layouts
     * and any other value picks the dark layout.
     */
    public static long getLanguageScreenType() {
        return ConfigManager.getInstance().getLong("language_screen_type");
    }
}
