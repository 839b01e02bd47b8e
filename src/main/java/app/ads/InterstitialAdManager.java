/*
 * Keeps one interstitial ad and the timing and click state that decides when to show it, in a
 * singleton reached through Holder. loadInterstitial stores a loaded ad in interstitialAd.
 * showInterstitial checks two enable flags and then the rule in rule_show_inter. A refusal calls
 * the caller's onFinished at once. A show stores the callback so InterstitialCallback can call it,
 * clear the ad and reload it.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valledex.equalizerpro.R;
import com.bgstudio.ads.AppOpenManager;

public final class InterstitialAdManager {
    /**
     * Also used as the log tag by InterstitialCallback.
     */
    public static final String TAG = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InterstitialAdManager.class).getSimpleName();

    /**
     * Epoch milliseconds, used to measure elapsed time since the last show and dismissal.
     */
    public long lastShowTime, lastDismissTime;
    public boolean isShowing;
    /**
     * Counted only under rules 2 and 3, and reset to 0 when an ad is shown.
     */
    public int clickCount;
    public j7.a_2 interstitialAd;
    /**
     * The callback of the last request allowed to show; InterstitialCallback calls it.
     */
    public ShowCallback showCallback;
    public AppOpenManager appOpenManager;

    public static final class Holder {
        public static final InterstitialAdManager instance = new InterstitialAdManager();
    }

    public interface ShowCallback {
        void onFinished();
    }

    /**
     * Starts a first load so an ad may be ready before the first show request.
     */
    public final void setup(Application application) {
        loadInterstitial(application);
    }

    /**
     * Does nothing when "is_show_inter_ads" is off. A failure clears interstitialAd, and a success
     * stores it and attaches MultiCallback(1).
     */
    public final void loadInterstitial(Context context){
        boolean isShowInterAds = lb.f_2.b().a("is_show_inter_ads");
        if (!isShowInterAds) {
            return;
        }

        z6.e_2 adRequest = new z6.e_2(new z6.e_2.a_2());
        String idAdmob = context.getString(R.string.id_admob_full);
        j7.a_2.b(context, idAdmob, adRequest, new j7.b_2() {
            @Override
            public final void m(final z6.k_2 error){
                Log.d(TAG, error.toString());
                interstitialAd = null;
            }

            @Override
            public final void o(final Object loaded){
                // The loaded object must be a j7.a_2.
                j7.a_2 ad = (j7.a_2) loaded;
                Log.d(TAG, "Ad was loaded.");
                interstitialAd = ad;
                ad.e(new MultiCallback(1));
            }
        });
    }

    public final void showInterstitial(Activity activity, ShowCallback showCallback){
        // Same preferences file and key as BannerAdHelper, defaulting to enabled.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE);

        boolean isTurnOnApp = sharedPreferences.getBoolean("is_enable_ads", true);
        if (!isTurnOnApp || !lb.f_2.b().a("is_show_inter_ads")) {
            showCallback.onFinished();
            return;
        }

        // A new InterstitialCallback for this activity is attached on every call, even when the
        // rules below then refuse.
        if (interstitialAd != null) {
            interstitialAd.c(new InterstitialCallback(this, activity));
        }

        if (interstitialAd != null) {
            long ruleShowInter = lb.f_2.b().c("rule_show_inter");

            // 1: limit by time, 2: limit by clicks, 3: limit by both
            if (ruleShowInter == 1L) {
                long timeDistance = getOtherAdsDistance();
                long currentTime = System.currentTimeMillis();
                long distance = currentTime - lastShowTime;
                long otherAdsDistance = currentTime - lastDismissTime;
                // Config values are in seconds; 30 becomes 30000 ms. If the last show was 20 s
                // ago, distance 20000 is below it and the call is refused.
                long timeInter = lb.f_2.b().c("distance_time_show_same_ads") * 1000;

                if (distance >= timeInter && otherAdsDistance >= timeDistance) {
                    Log.d(TAG, "InterstitialAd will show");
                    lastShowTime = currentTime;
                    this.showCallback = showCallback;

                    j7.a_2 adToShow = interstitialAd;
                    if (adToShow != null) {
                        adToShow.f(activity);
                    }
                } else {
                    Log.d(TAG, "InterstitialAd limit time");
                    showCallback.onFinished();
                }
            } else if (ruleShowInter == 2L) {
                long numberClick = lb.f_2.b().c("time_click_action");
                // The counter rises before the check: with time_click_action 3, calls 1 and 2 are
                // refused and call 3 shows, then resets to 0.
                clickCount++;
                long timeDistance = getOtherAdsDistance();
                long currentTime = System.currentTimeMillis();
                long otherAdsDistance = currentTime - lastDismissTime;
                // Rule 2 ignores the same-ad interval and uses only the click count and the gap
                // since lastDismissTime.
                if (clickCount >= numberClick && otherAdsDistance >= timeDistance) {
                    clickCount = 0;
                    lastShowTime = currentTime;

                    Log.d(TAG, "InterstitialAd will show");
                    this.showCallback = showCallback;

                    j7.a_2 adToShow = interstitialAd;
                    if (adToShow != null) {
                        adToShow.f(activity);
                    }
                } else {
                    Log.d(TAG, "InterstitialAd limit by click");
                    showCallback.onFinished();
                }
            } else if (ruleShowInter == 3L) {
                long numberClick = lb.f_2.b().c("time_click_action");
                clickCount++;
                long timeDistance = getOtherAdsDistance();
                long currentTime = System.currentTimeMillis();
                long distance = currentTime - lastShowTime;
                long otherAdsDistance = currentTime - lastDismissTime;
                long timeInter = lb.f_2.b().c("distance_time_show_same_ads") * 1000;
                // All three conditions must hold; the click count still rises when a time check
                // fails, so a later call can pass as soon as time allows.
                if (distance >= timeInter && otherAdsDistance >= timeDistance && clickCount >= numberClick) {
                    clickCount = 0;

                    Log.d(TAG, "InterstitialAd will show");
                    lastShowTime = currentTime;
                    this.showCallback = showCallback;

                    j7.a_2 adToShow = interstitialAd;
                    if (adToShow != null) {
                        adToShow.f(activity);
                    }
                } else {
                    Log.d(TAG, "InterstitialAd limit time and click");
                    showCallback.onFinished();
                }
            } else {
                // Any other rule value never shows the ad.
                showCallback.onFinished();
            }
        } else {
            Log.d(TAG, "InterstitialAd null");
            // The load starts now, but only a later call can show its ad; this caller resumes
            // immediately.
            loadInterstitial(activity);
            showCallback.onFinished();
        }
    }

    /**
     * Minimum gap since lastDismissTime, shared by all three rules.
     */
    public static long getOtherAdsDistance() {
        return lb.f_2.b().c("distance_time_show_other_ads") * 1000; // seconds to milliseconds
    }
}
