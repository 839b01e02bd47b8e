package config;

/**
 * The app's reader of Remote Config values: a thin wrapper over the shared remote config.
 */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return lb.f_2.b().a(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public long getLong(String key) {
        return lb.f_2.b().c(key);
    }
}
