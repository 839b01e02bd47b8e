package com.valledex.equalizerpro.ui.component.advancedsettings;

import androidx.activity.result.ActivityResultCallback;

/**
 * The RECORD_AUDIO result of the enable-visualizer button: a grant runs the activity's
 * onAudioPermissionGranted, a denial changes nothing.
 */
public final class AudioPermissionCallback implements ActivityResultCallback<Boolean> {
    public final AdvancedSettingsActivity activity;

    public AudioPermissionCallback(AdvancedSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        if (isGranted) {
            this.activity.onAudioPermissionGranted.invoke();
        }
    }
}
