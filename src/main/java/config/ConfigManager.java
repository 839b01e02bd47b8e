package config;

import lb.f_2;

/** Reads the Remote Config values (defaults from res/xml/remote_config_defaults.xml). */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return f_2.b().a(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public long getLong(String key) {
        return f_2.b().c(key);
    }
}
