// Stand-in for Firebase Remote Config's set-settings step under the obfuscated name the project's lines use: keeps the settings.
package lb;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    private final f_2 config;
    private final k_2 settings;

    public d_2(f_2 config, k_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
