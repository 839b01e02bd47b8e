// Stand-in for Google Mobile Ads (not served here): NativeAd and its OnNativeAdLoadedListener under the names the app's lines use.
package n7;

import com.google.android.gms.internal.ads.kx;

public abstract class b_2 {
    public interface c_2 {
        void a(kx nativeAd);
    }
}
