/*
 * Bundles three unrelated callbacks behind one owner object. An activity result flags changed edge
 * settings in the equalizer view model, an ad-finished callback closes the activity, and a
 * continuation reports whether a crash report was enqueued and deletes its file. Each method casts
 * owner for itself, so one instance serves only the entry point that matches the owner it was
 * built with.
 */
package app.ui2;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;

import app.ads.InterstitialAdManager;
import na.a0_2;
import na.r0_2;
import kotlin.jvm.internal.Intrinsics;
import s8.Continuation;
import s8.Task;

/**
 * owner's type depends on the entry point: an EqualizerFragment for activity results, an Activity
 * for the ad callback onFinished, and an r0_2 for then.
 */
public final class EqualizerResultListener implements ActivityResultCallback<ActivityResult>, InterstitialAdManager.ShowCallback, Continuation {
    public final Object owner;

    public EqualizerResultListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult ob) {
        EqualizerFragment this$0 = (EqualizerFragment) this.owner;
        ActivityResult result = (ActivityResult) ob;
        int initialState = EqualizerFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same rule as in HomeMusicFragment's listener: only RESULT_OK with non-null data posts
        // TRUE.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // postValue can be called from any thread; LiveData delivers the value to observers on
            // the main thread.
            this$0.getViewModel().edgeSettingsChanged.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onFinished() {
        Activity this_backPressShowAds = (Activity) this.owner;
        Intrinsics.checkNotNullParameter(this_backPressShowAds, "$this_backPressShowAds");
        // The activity finishes only when the ad callback fires, not at the moment this listener
        // is created.
        this_backPressShowAds.finish();
    }

    @Override
    public final Object then(Task task) {
        ((r0_2) this.owner).getClass();
        // Starts true and turns false only on the branch where task.m() is false. The returned
        // Boolean is the continuation's result.
        boolean enqueued = true;
        if (task.m()) {
            a0_2 report = (a0_2) task.j();
            ac.a_2 logger = ac.a_2.b;
            logger.g("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            // The report file is deleted once the report is enqueued. A failed delete is logged
            // through k but does not change the result, which stays true.
            File file = report.b();
            if (file.delete()) {
                logger.g("Deleted report file: ".concat(file.getPath()));
            } else {
                logger.k("Crashlytics could not delete report file: ".concat(file.getPath()), null);
            }
        } else {
            // The failure goes to the platform log, with task.i() as the throwable.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }
}
