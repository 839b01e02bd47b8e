// Stand-in for Google Play services Tasks' TaskCompletionSource under the obfuscated name the project's lines use.
package s8;

public class j_2<T> {
    public final i_2<T> task = new i_2<>();

    // trySetResult
    public final boolean c(T result) {
        return task.finish(result, null);
    }

    // trySetException
    public final boolean b(Exception e) {
        return task.finish(null, e);
    }
}
