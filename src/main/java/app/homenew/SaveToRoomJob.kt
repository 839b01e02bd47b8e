package app.homenew

import app.model.EqPreset

class SaveToRoomJob(
    private val viewModel: HomeNewViewModel, private val title: String
) {
    fun save() = viewModel.repository.run {
        store.dao.run {
            // Stored as the list's text form, e.g. "[3, 0, 0, 1, 3]".
            val bands = viewModel.defaultBandLevels.toString()
            // An empty table starts ids at 0. Otherwise ids follow the latest, e.g. latest 7 gives
            // 8.
            if (getLatest() == null) {
                // first preset gets id 0
                insert(EqPreset(0, title, "null", bands, false))
            } else {
                getLatest()?.let {
                    // next preset follows the latest id
                    insert(EqPreset(it.id + 1, title, "null", bands, false))
                }
            }
        }
    }

    fun saveTen() = viewModel.repository.run {
        store.dao.run {
            // Ten-band presets keep "null" in the five-band column.
            insert(EqPreset((getLatest()?.id ?: -1) + 1, title, viewModel.bandLevels.toString(), "null", false))
        }
    }
}
