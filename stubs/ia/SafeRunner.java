// Stand-in for Firebase's guarded runner (an error handler that sees a task's exception) under the names the project's lines use.
package ia;

import android.util.Log;

public final class SafeRunner {
    private SafeRunner() {
    }

    public interface ErrorHandler {
        void handle(Exception e);
    }

    public static final class ErrorHandlerImpl implements ErrorHandler {
        @Override
        public void handle(Exception e) {
            Log.e("SafeRunner", "Task failed", e);
        }
    }
}
