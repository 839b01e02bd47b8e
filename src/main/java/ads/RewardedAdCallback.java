package ads;

import android.util.Log;

import app.ads.LogTags;

import z6.k_2;

/** Load result of the rewarded ad the launch screen requests; it is only logged. */
public final class RewardedAdCallback extends q7.c_2 {
    public final LogTags logTags;

    public RewardedAdCallback(LogTags logTags) {
        this.logTags = logTags;
    }

    @Override
    public void m(k_2 error) {
        Log.d(LogTags.TAG, "Rewarded ad failed to load: " + error);
    }

    @Override
    public void o(Object ad) {
        Log.d(LogTags.TAG, "Rewarded ad loaded.");
    }
}
