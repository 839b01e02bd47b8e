/*
 * Handles the answer to the microphone permission request. It reads the activity's switch and a
 * denial counter kept in the app's shared preferences. On a denial, it uses the rationale flag,
 * the counter and the Android version to decide between opening the system settings page and
 * counting the denial.
 */
package callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;

/**
 * The RECORD_AUDIO result on the microphone-only permission screen. Granted locks the switch on.
 * Denied leaves it off, counts the denial in shared_count_key and, once the system stops asking,
 * opens the app's settings page.
 */
public final class MicrophonePermissionCallback implements ActivityResultCallback<Boolean> {
    public final FirstPermissionNewActivity activity;

    public MicrophonePermissionCallback(FirstPermissionNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean isGranted) {
        SwitchCompat swMicroPermission = this.activity.getBinding().swMicroPermission;
        // A null result would throw here when unboxed.
        if (isGranted) {
            swMicroPermission.setChecked(true);
            swMicroPermission.setEnabled(false);
            return;
        }
        // This is false both before the first request and after the user chose not to be asked
        // again. Above Android 10, the counter is what tells those two cases apart.
        boolean showRationale = this.activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
        SharedPreferences prefs = this.activity.getSharedPreferences("app_shared_preference", 0);
        int count = prefs.getInt("shared_count_key", 0);
        // Above API 29, settings open only when no rationale is due and at least one denial has
        // been counted. On API 29 and below, any denial without a rationale opens them. Example on
        // API 33: a first denial with rationale true raises the count from 0 to 1. A later denial
        // with rationale false and count 1 then opens settings.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? (!showRationale && count > 0) : !showRationale) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI comes from the package_ string resource with the app's package name
            // filled in.
            intent.setData(Uri.parse(this.activity.getString(R.string.package_, this.activity.getPackageName())));
            this.activity.startActivity(intent);
        } else if (showRationale && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            prefs.edit().putInt("shared_count_key", count + 1).apply();
        }
        // Runs on every denial, including when settings are opened, so the switch shows off until
        // a later grant.
        swMicroPermission.setChecked(false);
    }
}
