/*
 * Updates one InterstitialAdManager's shared fields as its ad is dismissed, fails to show, or
 * shows. The context stored here, the activity given to showInterstitial, is used to reload after
 * dismissal.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.x_2;

public final class InterstitialCallback extends x_2 {
    public InterstitialCallback(final InterstitialAdManager interstitialAdManager, Context context) {
        this.manager = interstitialAdManager;
        this.context = context;
    }

    @Override
    public final void l(){
        Log.d(InterstitialAdManager.TAG, "Ad dismissed fullscreen content.");
        // The ad is cleared before the caller resumes, so a show request made from onFinished
        // finds no ad and starts a load.
        manager.interstitialAd = null;

        InterstitialAdManager.ShowCallback showCallback = manager.showCallback;
        if (showCallback != null) {
            showCallback.onFinished();
        }

        // loadInterstitial does nothing when is_show_inter_ads is off; isShowing is cleared only
        // after the reload is requested.
        manager.loadInterstitial(context);
        manager.isShowing = false;
    }

    /**
     * Clears the ad and resumes the caller through the stored showCallback.
     */
    @Override
    public final void n(final z6.a_2 error){
        Log.e(InterstitialAdManager.TAG, "Ad failed to show fullscreen content.");
        manager.interstitialAd = null;
        if (manager.showCallback != null) {
            manager.showCallback.onFinished();
        }
    }

    @Override
    public final void q(){
        Log.d(InterstitialAdManager.TAG, "Ad showed fullscreen content.");
        // Set only here; l clears it.
        manager.isShowing = true;
    }

    public final Context context;

    public final InterstitialAdManager manager;
}
