/*
 * Handles the notification permission result for two screens selected by kind: kind 0 updates
 * switchThird on FirstPermissionActivity, and any other kind updates switchNotification on
 * PermissionManagerActivity. A grant checks and locks the switch. A denial on API 33 and later
 * shows the rationale flag as a toast, counts denials under notify_count and may send the user to
 * the app details settings. Every denial leaves the switch unchecked.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import app.ui.LocaleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LocaleActivity owner;

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                FirstPermissionActivity activity = (FirstPermissionActivity) owner;
                // Unboxing throws NullPointerException if the result is null; true means
                // POST_NOTIFICATIONS was granted.
                boolean isGranted = (Boolean) result;

                int DEFAULT_REQUEST_CODE = FirstPermissionActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isGranted) {
                    SwitchCompat switchCompat = activity.getBinding().switchThird;
                    switchCompat.setChecked(true);
                    // Checked and disabled, the switch can no longer start another request.
                    switchCompat.setEnabled(false);
                } else {
                    // Notification permission only exists from API 33 on
                    if (Build.VERSION.SDK_INT >= 33) {
                        // After a denial, false usually means the system will not show the prompt
                        // again.
                        boolean shouldShow = activity.shouldShowRequestPermissionRationale(
                                "android.permission.POST_NOTIFICATIONS"
                        );
                        // The toast text is the literal true or false from the rationale check.
                        Toast.makeText(activity, String.valueOf(shouldShow), Toast.LENGTH_SHORT).show();

                        SharedPreferences prefs =
                                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
                        // notify_count sits in the same app_shared_preference file as the
                        // microphone counter but under its own key, and both screens share it.
                        int denyCount = prefs.getInt("notify_count", 0);

                        // Example: the first denial returns a rationale, so notify_count goes from
                        // 0 to 1, and a later denial without a rationale finds 1 and opens
                        // settings. A denial with no rationale while the count is 0 only unchecks
                        // the switch.
                        if (shouldShow) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("notify_count", denyCount + 1);
                            editor.apply();
                        } else if (denyCount > 0) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    }

                    // Below API 33 a denial skips all of the above and only unchecks the switch.
                    activity.getBinding().switchThird.setChecked(false);
                }
                break;
            }

            default: {
                // Same steps as kind 0, targeting switchNotification on the permission manager
                // screen.
                PermissionManagerActivity activity = (PermissionManagerActivity) owner;
                boolean isGranted = (Boolean) result;

                int DEFAULT_VALUE = PermissionManagerActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isGranted) {
                    SwitchCompat switchCompat = activity.getBinding().switchNotification;
                    switchCompat.setChecked(true);
                    switchCompat.setEnabled(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 33) {
                        boolean shouldShow = activity.shouldShowRequestPermissionRationale(
                                "android.permission.POST_NOTIFICATIONS"
                        );
                        Toast.makeText(activity, String.valueOf(shouldShow), Toast.LENGTH_SHORT).show();

                        SharedPreferences prefs =
                                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
                        int denyCount = prefs.getInt("notify_count", 0);

                        if (shouldShow) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("notify_count", denyCount + 1);
                            editor.apply();
                        } else if (denyCount > 0) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    }

                    activity.getBinding().switchNotification.setChecked(false);
                }
                break;
            }
        }
    }

    /**
     * The owner comes first and kind second; the owner must match the activity type that kind
     * selects.
     */
    public PermissionResultCallback(LocaleActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
