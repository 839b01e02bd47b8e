/*
 * Holds the views of the language screen, including two native-ad slot bindings, one medium and
 * one small, placed at the bottom. The constructor only stores views it is given, and getRoot
 * returns the ConstraintLayout. Each slot binding carries its own root and ad container, so the ad
 * code works through those rather than through this class.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adbinding.NativeAdsSmallBotBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nativead.NativeAdsMediumBotBinding;

/**
 * Binding of activity_language_new.
 */
public final class ActivityLanguageNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flToolbarLanguage;
    public final ImageView ivSetLanguage;
    /**
     * Medium bottom slot; its nativeAdContainer is where the ad view goes.
     */
    public final NativeAdsMediumBotBinding nativeAdsMediumBot;
    /**
     * Small bottom slot, kept alongside the medium one in the same layout.
     */
    public final NativeAdsSmallBotBinding nativeAdsSmallBot;
    public final RecyclerView rvLanguage;
    public final TextView tvApply;

    /**
     * Stores each argument in field order without any lookup.
     */
    public ActivityLanguageNewBinding(ConstraintLayout rootView, FrameLayout flToolbarLanguage, ImageView ivSetLanguage, NativeAdsMediumBotBinding nativeAdsMediumBot, NativeAdsSmallBotBinding nativeAdsSmallBot, RecyclerView rvLanguage, TextView tvApply) {
        this.rootView = rootView;
        this.flToolbarLanguage = flToolbarLanguage;
        this.ivSetLanguage = ivSetLanguage;
        this.nativeAdsMediumBot = nativeAdsMediumBot;
        this.nativeAdsSmallBot = nativeAdsSmallBot;
        this.rvLanguage = rvLanguage;
        this.tvApply = tvApply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
