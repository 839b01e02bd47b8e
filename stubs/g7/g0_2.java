// Stand-in for Google Mobile Ads (not served here): the native ad loader's client, under the name the app's lines use.
package g7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.lx;

import z6.e_2;

public class g0_2 {
    private lx nativeAdListener;
    private boolean loading;

    public g0_2(Context context, String adUnitId) {
    }

    public void W1(lx listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void D0(bn options) throws RemoteException {
    }

    public boolean g() throws RemoteException {
        return loading;
    }

    // Loads a plain local native ad and hands it to the native ad listener on the main looper.
    public void load(e_2 request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            nativeAdListener.b(new kx("Test ad", "A plain local ad; no network is used.", "Open",
                    new jx(new ColorDrawable(Color.rgb(0x42, 0x85, 0xF4)))));
        });
    }
}
