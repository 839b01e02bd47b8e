package app.config;

/** The name EqualizerFragment.kt imports for the Remote Config reader. */
public final class ConfigManager {
    public static config.ConfigManager getInstance() {
        return config.ConfigManager.getInstance();
    }
}
