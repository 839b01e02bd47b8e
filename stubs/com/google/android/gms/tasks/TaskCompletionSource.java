// Stand-in for Google Play services Tasks' TaskCompletionSource (not served).
package com.google.android.gms.tasks;

import s8.i_2;

public class TaskCompletionSource<T> {
    private final i_2<T> task = new i_2<>();

    public i_2<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.finish(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.finish(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        return task.finish(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e);
    }
}
