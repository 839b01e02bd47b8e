// Stand-in for Google Mobile Ads (not served here): the video options parcel as ExitBottomSheetFragment names it (the same as g7.q3_2).
package adclient;

import com.google.android.gms.ads.VideoOptions;

public class MediaOptionsParcel extends g7.q3_2 {
    public MediaOptionsParcel(VideoOptions options) {
        super(options);
    }
}
