// Stand-in for Google Mobile Ads (not served here): AdView (a banner) under the name the app's lines use.
package z6;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    private f_2 adSize;
    private c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setOnPaidEventListener(m_2 listener) {
    }

    public void setAdListener(c_2 listener) {
        this.adListener = listener;
    }

    // Loads a plain local banner: the result reaches the listener set at the time it arrives.
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSize.height > 0) {
                setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
            }
            setBackgroundColor(Color.LTGRAY);
            adListener.e();
        });
    }
}
