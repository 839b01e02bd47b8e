// Stand-in for Google Play services Tasks' TaskCompletionSource as the project's lines name it in package s8.
package s8;

public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
    public final boolean c(T result) {
        return trySetResult(result);
    }

    public final boolean b(Exception e) {
        return trySetException(e);
    }
}
