/*
 * Wraps one target for four callbacks: a home screen activity result handler, an observer that
 * forwards values to a Function1, a remote config activation continuation, and a guarded section
 * that loads client health metrics. The continuation resets the activated config cache, clears its
 * storage, hands any activated experiments to A/B testing, and returns whether the task succeeded.
 * Each method casts target to its own type, so an instance serves only the role it was built for.
 */
package app.homenew;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigCallback implements ActivityResultCallback, Observer, SynchronizationGuard.CriticalSection, Continuation {

    public final Object target;

    public RemoteConfigCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        HomeNewActivity this$0 = (HomeNewActivity) this.target;
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both a RESULT_OK code and non-null data are required. handleActivityResult takes no
        // argument, so the data itself is not passed on.
        if (it.getResultCode() == Activity.RESULT_OK && it.getData() != null) {
            this$0.handleActivityResult();
        }
    }

    @Override
    public void onChanged(Object obj) {
        Function1 callback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    // After the configs are activated: drop the cached container and pass the experiments to A/B testing.
    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
        Objects.requireNonNull(remoteConfig);
        // The flag stays false when the task failed, so the returned Boolean reports failure and
        // the cache is left unchanged.
        boolean activated = false;
        if (task.isSuccessful()) {
            ConfigCacheClient cacheClient = remoteConfig.activatedConfigsCache;
            // Setting the cached task to a completed null result under the client's own lock
            // resets it for any reader that synchronizes on the client.
            synchronized (cacheClient) {
                cacheClient.cachedContainerTask = Tasks.forResult(null);
            }
            // The backing storage is cleared right after the in-memory cache reset.
            ConfigStorageClient storageClient = cacheClient.storageClient;
            storageClient.clear();
            // A null result still counts as activated: only the error is logged, and the method
            // returns true.
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).abtExperiments;
                FirebaseABTesting abTesting = remoteConfig.firebaseAbt;
                // When A/B testing is absent, the experiments are skipped without any log.
                if (abTesting != null) {
                    try {
                        // Both failure kinds are logged and swallowed, so a bad experiment list
                        // never turns a successful activation into a false result.
                        abTesting.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override
    public Object execute() {
        // The loaded metrics become the return value of this section, which goes back to the guard
        // that runs it.
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }
}
