// Stand-in for Google Play services Tasks' Task (not served): a task that completes once, runs its continuations on the executor given.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import s8.a_2;
import s8.d_2;
import s8.h_2;
import s8.i_2;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> whenDone = new ArrayList<>();

    public final boolean finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                whenDone.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException here, where the library throws
            // RuntimeExecutionException, so code catching that type will not catch this one.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public final boolean m() {
        return isSuccessful();
    }

    public final T j() {
        return getResult();
    }

    public final Exception i() {
        return getException();
    }

    // continueWithTask / continueWith: the continuation may answer a task (chained) or a plain value.
    public final <R> i_2<R> h(Executor executor, a_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                chain(next, continuation.g((i_2) this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    // onSuccessTask: a failure passes on without calling the continuation.
    public final <R> i_2<R> n(Executor executor, h_2 continuation) {
        i_2<R> next = new i_2<>();
        whenDone(() -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.finish(null, getException());
                return;
            }
            try {
                // A null from the continuation finishes next successfully with null here, where
                // the library fails the task with a NullPointerException.
                chain(next, continuation.f(getResult()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    // addOnCompleteListener(Activity, listener): the listener runs on the main looper.
    public final i_2<T> b(Activity activity, d_2 listener) {
        // The activity is ignored, so the listener is never removed; the library removes it when
        // the activity stops.
        Handler main = new Handler(Looper.getMainLooper());
        whenDone(() -> main.post(() -> listener.a((i_2) this)));
        return (i_2<T>) this;
    }

    @SuppressWarnings("unchecked")
    private static <R> void chain(i_2<R> next, Object value) {
        if (value instanceof Task) {
            Task<R> inner = (Task<R>) value;
            inner.whenDone(() -> next.finish(inner.result, inner.exception));
        } else {
            next.finish((R) value, null);
        }
    }
}
