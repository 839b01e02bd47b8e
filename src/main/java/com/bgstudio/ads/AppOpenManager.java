package com.bgstudio.ads;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;

import com.valledex.equalizerpro.R;

/**
 * Keeps one loaded app-open ad for MyApplication to show when the app returns to the foreground.
 * alertDialog is the white screen MyApplication shows under the ad; AppOpenCallback closes it.
 */
public final class AppOpenManager {
    public static final String TAG = "AppOpenManager";

    public final Application application;
    public b7.a_2 appOpenAd;
    public boolean isShowingAd;
    public Dialog alertDialog;
    private boolean isLoadingAd;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    /**
     * Called once "is_show_open_ads" is on, so the first return to the foreground finds an ad.
     */
    public void enable() {
        fetchAd();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Starts a load unless one is running or an ad is already held; a failure leaves appOpenAd null.
     */
    public void fetchAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        z6.e_2 adRequest = new z6.e_2(new z6.e_2.a_2());
        b7.a_2.b(application, application.getString(R.string.id_admob_open), adRequest, new b7.a_2.a_3() {
            @Override
            public void m(z6.k_2 error) {
                Log.d(TAG, error.toString());
                isLoadingAd = false;
            }

            @Override
            public void o(Object ad) {
                Log.d(TAG, "Open ad was loaded.");
                isLoadingAd = false;
                appOpenAd = (b7.a_2) ad;
            }
        });
    }
}
