/*
 * Opens the first of two intents that an installed activity can handle, trying marketIntent before
 * playStoreIntent. If neither resolves, the click does nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class MarketClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view){
        Activity activity = this.activity;
        Intent marketIntent = this.marketIntent;

        // resolveActivity returns null when no activity matches; checking first keeps
        // startActivity from throwing ActivityNotFoundException.
        marketIntent = marketIntent.resolveActivity(activity.getPackageManager()) != null ? marketIntent : null;
        if (marketIntent == null) {
            Intent playStoreIntent = this.playStoreIntent;

            marketIntent = playStoreIntent.resolveActivity(activity.getPackageManager()) != null ? playStoreIntent : null;
        }
        if (marketIntent != null) {
            activity.startActivity(marketIntent);
        }
    }

    public MarketClickListener(final Activity activity, final Intent intent, final Intent intent2) {
        this.activity = activity;
        this.marketIntent = intent;
        this.playStoreIntent = intent2;
    }

    public final Activity activity;
    public final Intent marketIntent;
    public final Intent playStoreIntent;
}
