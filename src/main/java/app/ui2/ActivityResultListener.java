/*
 * Serves as two callbacks whose single owner field is cast differently at each entry point: a
 * HomeMusicFragment when used as an activity-result callback, and a TaskCompletionSource when used
 * as a task continuation. The result callback flags changed edge settings in the fragment's view
 * model. The continuation copies a finished task's outcome into the completion source.
 */
package app.ui2;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.concurrent.ExecutorService;

import na.t0_2;
import kotlin.jvm.internal.Intrinsics;
import s8.Continuation;
import s8.Task;
import s8.TaskCompletionSource;

public final class ActivityResultListener implements ActivityResultCallback, Continuation {
    /**
     * Its type must match the entry point that is used, or the cast in that method throws
     * ClassCastException.
     */
    public final Object owner;

    public ActivityResultListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object ob) {
        HomeMusicFragment this$0 = (HomeMusicFragment) this.owner;
        ActivityResult result = (ActivityResult) ob;
        int pageIndex = HomeMusicFragment.PAGE_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only RESULT_OK with non-null data posts TRUE; any other result leaves
        // edgeSettingsChanged untouched.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            this$0.getViewModel().edgeSettingsChanged.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.owner;
        ExecutorService executorService = t0_2.a;
        // When task.m() is true, task.j() is handed to c. Otherwise b receives task.i() only if it
        // is non-null, so a task with m() false and no i() leaves the completion source as it was.
        if (task.m()) {
            completionSource.c(task.j());
        } else if (task.i() != null) {
            completionSource.b(task.i());
        }
        return null;
    }
}
