/*
 * Plays two roles. As a lifecycle observer it forwards every value to the Function1 held in
 * target. As a tasks continuation it copies a finished task's outcome into a TaskCompletionSource.
 * The role in use decides how target is cast, so the caller must pair the role with a matching
 * target.
 */
package app.homenew;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutorTaskListener implements Observer, Continuation {

    public final int kind;
    public final Object target;

    // The kind tells which screen registered the observer; every kind forwards the value to its callback.
    @Override
    public void onChanged(Object event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
            default:
                {
                    Function1 callback = (Function1) target;
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(event);
                    return;
                }
        }
    }

    // Passes the finished task's result or exception on to the completion source.
    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        // A successful task sets its result, even a null one, on the source.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            Exception exception = task.getException();
            source.setException(exception);
        }
        // The continuation's own task carries null; the real outcome reaches waiting code only
        // through the completion source.
        return null;
    }

    public ExecutorTaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
