// Stand-in for Google Mobile Ads (not served here): the native ad loader's client as ExitBottomSheetFragment names it (the same as g7.g0_2).
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.lx;

public class AdLoaderDelegate extends g7.g0_2 {
    public AdLoaderDelegate(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void addNativeAdListener(lx listener) throws RemoteException {
        W1(listener);
    }

    public void setNativeAdOptions(bn options) throws RemoteException {
        D0(options);
    }
}
