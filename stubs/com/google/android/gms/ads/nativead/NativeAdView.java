// Stand-in for Google Mobile Ads (not served here): NativeAdView, a frame inflatable from XML that holds a native ad's asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View starRatingView;
    private View advertiserView;
    private View priceView;
    private View storeView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setAdvertiserView(View view) {
        this.advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    /**
     * Never assigned here, so null; the SDK fills it through setPriceView.
     */
    public View getPriceView() {
        return priceView;
    }

    public View getStoreView() {
        return storeView;
    }

    /**
     * Ignores the ad here; the SDK registers it with this view to track impressions and clicks.
     */
    public void setNativeAd(n7.b_2 nativeAd) {
    }
}
