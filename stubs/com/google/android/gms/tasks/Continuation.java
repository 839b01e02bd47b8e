// Stand-in for Google Play services Tasks' Continuation (not served).
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
