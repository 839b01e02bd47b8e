/*
 * Runs one of two jobs chosen by kind, on three untyped arguments. Kind 0 reads them as manager,
 * callback and activity; any other kind reads them as application id, context and preferences key.
 * Callers must pass matching types, or run fails with ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.x_2;

import com.bgstudio.ads.AppOpenManager;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    // Selects which task run() performs
    public final int kind;
    public final Object first, second, third;

    public DeferredTask(Object object, Object object2, Object object3, int kind) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0: {
                AppOpenManager manager = (AppOpenManager) this.first;
                x_2 callback = (x_2) this.second;
                Activity activity = (Activity) this.third;
                // The callback is attached before e is called; both steps re-read
                // manager.appOpenAd and are skipped if it is null.
                b7.a_2 appOpenAd = manager.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.c(callback);
                }
                b7.a_2 adToShow = manager.appOpenAd;
                if (adToShow != null) {
                    adToShow.e(activity);
                }
                return;
            }
            default: {
                String applicationId = (String) this.first;
                Context context = (Context) this.second;
                String gateKeepersKey = (String) this.third;
                // Fetch the gatekeepers and cache them in the shared preferences
                JSONObject gateKeepers = com.facebook.internal.n_2.a();
                // An empty result leaves the cached string and the timestamp unchanged.
                if (gateKeepers.length() != 0) {
                    com.facebook.internal.n_2.d(applicationId, gateKeepers);
                    // Mode 0 is Context.MODE_PRIVATE; the JSON is stored under the caller's key.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit()
                            .putString(gateKeepersKey, gateKeepers.toString()).apply();
                    com.facebook.internal.n_2.e = System.currentTimeMillis();
                }
                // These two steps run whether or not anything was stored.
                com.facebook.internal.n_2.e();
                com.facebook.internal.n_2.b.set(false);
                return;
            }
        }
    }
}
