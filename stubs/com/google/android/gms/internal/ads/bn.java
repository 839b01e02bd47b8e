// Stand-in for Google Mobile Ads (not served here): the native ad options parcel, under the name the app's lines use.
package com.google.android.gms.internal.ads;

import g7.q3_2;

public final class bn {
    // The options only shape how a served ad is drawn; the local ad has nothing for them to shape.
    public bn(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, q3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean requestCustomMuteThisAd) {
    }
}
