package app.homenew;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ui2.EqualizerFragment;

/**
 * The equalizer page's edge icon: after an interstitial, DordaVoObserver opens the edge-lighting
 * screen through the fragment's launcher.
 */
public final class EdgeIconClickHandler implements View.OnClickListener {
    public final int kind;
    public final EqualizerFragment fragment;

    public EdgeIconClickHandler(int kind, EqualizerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAdManager.Holder.instance.showInterstitial(this.fragment.requireActivity(), new DordaVoObserver(this.kind, this.fragment));
    }
}
