/*
 * Checks a preset name typed into a SavePresetSheet against the saved presets of the current band
 * mode, and saves it if it is free. The list is picked by the five-band flag in the view model's
 * preferences. Any preset whose name equals the trimmed input sets the caller's nameExist flag and
 * shows a toast. Only when the flag is still false does it post the new title, and it may store
 * the name. It then launches the save on IO and dismisses the dialog.
 */
package app.preset

import android.content.SharedPreferences
import android.widget.Toast
import app.homenew.HomeNewViewModel
import com.valledex.equalizerpro.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * nameExist belongs to the caller and is only ever set to true here, so a true value passed in
 * skips saving even without a match.
 */
suspend fun saveNameCheck(dialog: SavePresetSheet, nameExist: Ref.BooleanRef, saveName: String, prefs: SharedPreferences?) {

    val viewModel = dialog.`viewModel$delegate`.value as HomeNewViewModel

    val fiveBands = viewModel.preferences.getBoolean("five_bands_equalizer_state", false)
    (if (fiveBands) viewModel.getMyBandsFive() else viewModel.getMyBandsTen()).forEach { preset ->
            if (preset.name == dialog.binding.nameInput.text.toString().trim().toString()) {
                nameExist.element = true
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(
                        dialog.context,
                        dialog.getString(R.string.the_name_is_already_taken_please_choose_a_different_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    if (!nameExist.element) {
        CoroutineScope(Dispatchers.Main).launch {
            // Trimmed here, and the title and the saved name below use the same trimmed text.
            val newName = dialog.binding.nameInput.text.toString().trim().toString()
            // KEY_PRESET_NAME is written only when the caller's saveName equals the trimmed input:
            // " Rock" against "Rock" stores nothing, and a null prefs also skips it.
            if (saveName == newName) {
                prefs?.edit()?.putString("KEY_PRESET_NAME", saveName)?.apply()
            }
            viewModel.titleMutable.postValue(newName)

            // The five-band flag that chose the list checked above selects saveFiveBandPreset,
            // otherwise saveTenBandPreset, both on the IO dispatcher.
            if (fiveBands) {
                CoroutineScope(Dispatchers.IO).launch { viewModel.saveFiveBandPreset(newName) }
            } else {
                CoroutineScope(Dispatchers.IO).launch { viewModel.saveTenBandPreset(newName) }
            }

            // Queued right after the save is launched, so the dialog closes without waiting for
            // the save to finish.
            dialog.dismiss()
        }
    }
}
