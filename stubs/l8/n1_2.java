// Stand-in for Google UMP consent (not served here): the consent manager that runs updates, under the name the app's lines use.
package l8;

import java.util.concurrent.Executor;

public final class n1_2 {
    // Runs the update on the calling thread; its listener is told later, on the main looper.
    public final Executor c = Runnable::run;
    volatile boolean updated;
}
