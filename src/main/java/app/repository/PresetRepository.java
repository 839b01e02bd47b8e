/*
 * Gives access to the preset store. The data source passed in is not stored.
 */
package app.repository;

import app.preset.PresetStore;
import app.source.AppDataSource;

public final class PresetRepository {
    public final PresetStore store;

    public PresetRepository(AppDataSource dataSource, PresetStore store) {
        this.store = store;
    }
}
