// Stand-in for Firebase Remote Config's set-settings step under the obfuscated name the project's lines use: nothing reads the settings, so they are not kept.
package lb;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    public d_2(f_2 config, k_2 settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
