/*
 * Serves two roles, depending on how it is used. As a LiveData observer, it passes each value to
 * the wrapped Function1. As the eb.a_2.a_3 callback, it registers an analytics listener once the
 * provider delivers the connector. target must match the role in use, a Function1 for onChanged
 * and a ja.a_2 for b; otherwise the cast throws ClassCastException.
 */
package app.dordavo.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.nb0;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * Forwards observed values to a wrapped function, or registers the Crashlytics
 * analytics listener once the analytics connector becomes available.
 */
public final class AnalyticsObserver implements Observer, eb.a_2.a_3 {

    public AnalyticsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // All six branches do the same thing, so kind does not change what happens and any kind
        // value works.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                ((Function1) this.target).invoke(obj);
                return;
            case 3:
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Registration is tried under origin "clx" first and falls back to "crash". A null handle from
     * both means nothing is wired, and only the logger message at the end is written.
     */
    @Override
    public final void b(eb.b_2 provider) {
        ja.a_2 proxy = (ja.a_2) this.target;
        ac.a_2 logger = ac.a_2.b;
        logger.g("AnalyticsConnector now available.");
        ea.a_2 connector = (ea.a_2) provider.get();
        nb0 eventLogger = new nb0(8, connector);
        ja.b_2 listener = new ja.b_2();
        ea.b_2 handle = connector.g("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.g("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.g("Registered Firebase Analytics listener.");
            f2.a_2 receiver = new f2.a_2(3);
            la.c_2 blockingLogger = new la.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // The walk over target.c and the setting of the new receiver and logger on both the
            // listener and target happen inside one lock on target. Code that also locks target
            // therefore does not see these fields change partway through the pass.
            synchronized (proxy) {
                for (ma.a_2 event : (ArrayList<ma.a_2>) proxy.c) {
                    receiver.b(event);
                }
                listener.b = receiver;
                listener.a = blockingLogger;
                proxy.b = receiver;
                proxy.a = blockingLogger;
            }
        } else {
            logger.k("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }
}
