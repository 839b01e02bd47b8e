// Stand-in for Firebase Crashlytics' utilities under the obfuscated name the project's lines use: its shared executor.
package na;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class t0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private t0_2() {
    }
}
