// Stand-in for Firebase's direct executor under the obfuscated name the project's lines use: runs each task at once on the calling thread.
package ia;

import java.util.concurrent.Executor;

public enum q implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
