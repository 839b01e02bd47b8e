/*
 * Callback from the preset grid to whatever handles a tapped preset and its position.
 */
package app.preset;

import app.model.EqPreset;

public interface ItemSelectListener {
    void onItemSelected(EqPreset preset, int position);
}
