// Stand-in for Google Mobile Ads (not served here): the client behind the MobileAds settings manager.
package g7;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.iu;

public class f1_2 {
    private r2_2 initializationListener;

    public void R0(r2_2 listener) throws RemoteException {
        this.initializationListener = listener;
    }

    public void Z0(iu adapterCreator) throws RemoteException {
    }

    // No adapters to start here, so initialization completes at once.
    void initialize() {
        initializationListener.a();
    }
}
