/*
 * Builds a one-shot vibration of the given length at the device's default amplitude.
 */
package app.homenew;

import android.os.VibrationEffect;

public final class VibrationEffects {
    public static VibrationEffect createOneShot(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, -1);
    }
}
