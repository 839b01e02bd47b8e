// Stand-in for Google Play services Tasks' Tasks under the obfuscated name the project's lines use.
package s8;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class l_2 {
    private l_2() {
    }

    // call(Callable, Executor)
    public static <T> i_2<T> c(Callable<T> callable, Executor executor) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    // forResult
    public static <T> i_2<T> e(T result) {
        return Tasks.forResult(result);
    }

    // forException
    public static <T> i_2<T> d(Exception e) {
        return Tasks.forException(e);
    }

    // whenAllComplete: succeeds with the list of tasks once each has completed, however it ended.
    public static i_2<List<i_2<?>>> g(i_2<?>... tasks) {
        i_2<List<i_2<?>>> all = new i_2<>();
        List<i_2<?>> list = new ArrayList<>();
        for (i_2<?> t : tasks) {
            list.add(t);
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        d_2 countDown = done -> {
            if (left.decrementAndGet() == 0) {
                all.finish(list, null);
            }
        };
        for (i_2<?> t : tasks) {
            t.h(ia.q.INSTANCE, done -> {
                countDown.a(done);
                return null;
            });
        }
        return all;
    }
}
