/*
 * Holds the preset DAO. The application argument is accepted but not stored.
 */
package app.preset;

import android.app.Application;

import dao.PresetDao;

public final class PresetStore {
    public final PresetDao dao;

    public PresetStore(PresetDao dao, Application application) {
        this.dao = dao;
    }
}
