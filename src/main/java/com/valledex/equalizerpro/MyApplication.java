/*
 * Tracks the activity currently in front and, when the whole process returns to the foreground,
 * may show an app-open ad over it. onCreate registers this object both for per-activity lifecycle
 * callbacks and as an observer of the process lifecycle. The activity callbacks keep
 * currentActivity up to date, and the process-level onStart reads it. The same callbacks forward
 * pause and resume to Adjust, which onCreate configures from a string resource. The ad path runs a
 * chain of guards, shows a loading dialog, and then hands off to a task posted to the main looper.
 */
package com.valledex.equalizerpro;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;
import app.ads.DeferredTask;
import app.ads.InterstitialAdManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.billingclient.api.a_2;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;
import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.internal.ads.i21;

import config.ConfigManager;

import androidx.multidex.MultiDexApplication;

public final class MyApplication extends MultiDexApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set only in the static initializer, always to 0.
     */
    public static final int defaultValue;
    /**
     * Last activity that was started or resumed. It is reset to null when any activity is
     * destroyed, even one that is not in front, and onStart then skips the ad until another
     * activity starts.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        // Reports the session pause to Adjust for every activity, so Adjust follows whichever
        // activity is in front.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.currentActivity = activity;
        Adjust.onResume();
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Both registrations come first, so currentActivity can be tracked before any later step
        // in onCreate runs.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        final i21 logger = new i21();
        final a_2 billingClient = new a_2(this, logger);
        billingClient.c(new billing.BillingStateListener(billingClient, this, this));
        final String string = this.getString(R.string.adjust_token);
        // Uses the "production" environment, so events go to live tracking, not sandbox.
        final AdjustConfig adjustConfig = new AdjustConfig(this, string, "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        // Turns on preinstall tracking in Adjust before the SDK is started with this config.
        adjustConfig.setPreinstallTrackingEnabled(true);
        Adjust.onCreate(adjustConfig);
    }

    // Shows an app-open ad when the app comes back to the foreground, except over the launcher screen.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        final Activity currentActivity = this.currentActivity;
        // Null when no activity has started yet, or after the last tracked activity was destroyed.
        if (currentActivity == null) {
            return;
        }
        // The launcher screen never gets the app-open ad.
        if (currentActivity instanceof LauncherActivity) {
            return;
        }
        final InterstitialAdManager interstitialAdManager = InterstitialAdManager.Holder.instance;
        final AppOpenManager appOpenManager = interstitialAdManager.appOpenManager;
        // Without an app-open manager there is nothing to show, so the method leaves quietly.
        if (appOpenManager == null) {
            return;
        }
        // The preference defaults to true, so the ad is allowed until something writes false under
        // this key. Mode 0 is MODE_PRIVATE.
        if (!currentActivity.getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", true)) {
            return;
        }
        if (!ConfigManager.getInstance().getBoolean("is_show_open_ads")) {
            return;
        }
        // An ad already on screen, no loaded ad, or a visible interstitial blocks showing. A fetch
        // is still started so that a later foreground event may find an ad ready.
        if (appOpenManager.isShowingAd || !appOpenManager.isAdAvailable() || interstitialAdManager.isShowing) {
            Log.d(AppOpenManager.TAG, "Open Ad Can not show ad.");
            appOpenManager.fetchAd();
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Spacing rule in milliseconds. With a distance of 30000 and the last ad shown 10000 ms
        // ago, 10000 < 30000, so the open ad is skipped.
        if (currentTimeMillis - interstitialAdManager.lastShowTime < InterstitialAdManager.getOtherAdsDistance()) {
            Log.d(AppOpenManager.TAG, "Open ads reach limit time");
            return;
        }
        Log.d(AppOpenManager.TAG, "Open ads will show");
        // The show time is written into lastDismissTime, not lastShowTime.
        interstitialAdManager.lastDismissTime = currentTimeMillis;
        final AppOpenCallback callback = new AppOpenCallback(appOpenManager, currentActivity);
        // android.R.style.Theme_Translucent_NoTitleBar
        appOpenManager.alertDialog = new Dialog(currentActivity, 16973840);
        final View inflate = View.inflate(currentActivity, R.layout.dialog_loading_before_showing_open, null);
        final Dialog alertDialog = appOpenManager.alertDialog;
        alertDialog.setContentView(inflate);
        final Dialog alertDialog2 = appOpenManager.alertDialog;
        alertDialog2.setCanceledOnTouchOutside(false);
        final Dialog alertDialog3 = appOpenManager.alertDialog;
        if (alertDialog3.getWindow() != null) {
            final Dialog alertDialog4 = appOpenManager.alertDialog;
            final Window window = alertDialog4.getWindow();
            if (window != null) {
                // -1 is the ARGB int with every bit set, so the window background is opaque white.
                window.setBackgroundDrawable(new ColorDrawable(-1));
            }
        }
        // Showing a dialog on a finishing or destroyed activity throws a bad-token error, so the
        // dialog is skipped in that case while the delayed task is still posted.
        if (!currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            final Dialog alertDialog5 = appOpenManager.alertDialog;
            alertDialog5.show();
        }
        // After a 500 ms delay the deferred task gets the manager, the callback and the activity,
        // so the loading dialog is visible before it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(appOpenManager, callback, currentActivity, 0), 500L);
    }

    static {
        defaultValue = 0;
    }
}
