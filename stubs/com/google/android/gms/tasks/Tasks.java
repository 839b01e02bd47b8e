// Stand-in for Google Play services Tasks' Tasks (not served).
package com.google.android.gms.tasks;

import s8.i_2;

public final class Tasks {
    private Tasks() {
    }

    public static <T> i_2<T> forResult(T result) {
        i_2<T> task = new i_2<>();
        task.finish(result, null);
        return task;
    }

    public static <T> i_2<T> forException(Exception e) {
        i_2<T> task = new i_2<>();
        task.finish(null, e);
        return task;
    }
}
