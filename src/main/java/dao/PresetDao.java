/*
 * Preset storage contract: a list for each band count, the newest row, and insert.
 */
package dao;

import app.model.EqPreset;

import java.util.List;

public interface PresetDao {
    List<EqPreset> getFiveBands();

    List<EqPreset> getTenBands();

    EqPreset getLatest();

    void insert(EqPreset preset);
}
