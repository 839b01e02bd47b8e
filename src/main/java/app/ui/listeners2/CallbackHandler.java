/*
 * Bundles five callback interfaces into one object whose behavior is set by the kind and target
 * passed to the constructor. Only onActivityResult reads kind: kind 0 handles the microphone
 * permission result for FirstPermissionActivity, and every other kind does the same for
 * PermissionManagerActivity. Both branches read and bump one shared denial counter in shared
 * preferences. The other four methods ignore kind and cast target to the type they need, so an
 * instance must be built with a target that matches the interface it is registered under, or the
 * cast throws ClassCastException.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import app.ads.InterstitialAdManager;
import app.ui2.EqualizerFragment;

import lb.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import t6.n_2;

public final class CallbackHandler implements
    ActivityResultCallback,
    InterstitialAdManager.ShowCallback,
    Observer,
    v6.b_2.a_2,
    s8.h_2
{
    // Selects which of the merged callbacks this instance runs
    public final int kind;
    /**
     * Its type depends on the role: an activity, an n_2, a Function1 or an f_2. Each method casts
     * it without checking.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                FirstPermissionActivity activity = (FirstPermissionActivity) target;
                // A null result makes the Boolean unboxing throw NullPointerException; true means
                // RECORD_AUDIO was granted.
                boolean isGranted = (Boolean) result;

                int DEFAULT_REQUEST_CODE = FirstPermissionActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isGranted) {
                    SwitchCompat switchCompat = activity.getBinding().switchSecond;
                    switchCompat.setChecked(true);
                    // Left checked and disabled, the switch can no longer be tapped to start
                    // another request.
                    switchCompat.setEnabled(false);
                } else {
                    // After a denial, false usually means the system will not show the prompt
                    // again.
                    boolean showRationale = activity.shouldShowRequestPermissionRationale(
                            "android.permission.RECORD_AUDIO"
                    );

                    // Count denials; once the system no longer asks, send the user to the app settings
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        SharedPreferences prefs =
                                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
                        // The key is shared with the PermissionManagerActivity branch, so denials
                        // on either screen add to one count.
                        int count = prefs.getInt("shared_count_key", 0);

                        if (showRationale) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("shared_count_key", count + 1);
                            editor.apply();
                        } else if (count > 0) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The data URI is the package_ string resource formatted with this
                            // app's package name, so settings opens on this app.
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    } else {
                        // On API 29 and below there is no counter: any denial without a rationale
                        // opens the settings screen directly.
                        if (!showRationale) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    }

                    // Every denial path ends with the switch unchecked, including when settings
                    // were opened.
                    activity.getBinding().switchSecond.setChecked(false);
                }
                break;
            }

            default: {
                // Same logic as kind 0, applied to switchRecordAudio on the permission manager
                // screen.
                PermissionManagerActivity activity = (PermissionManagerActivity) target;
                boolean isGranted = (Boolean) result;

                int DEFAULT_VALUE = PermissionManagerActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isGranted) {
                    SwitchCompat switchCompat = activity.getBinding().switchRecordAudio;
                    switchCompat.setChecked(true);
                    switchCompat.setEnabled(false);
                } else {
                    boolean showRationale = activity.shouldShowRequestPermissionRationale(
                            "android.permission.RECORD_AUDIO"
                    );

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        SharedPreferences prefs =
                                activity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
                        int count = prefs.getInt("shared_count_key", 0);

                        if (showRationale) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("shared_count_key", count + 1);
                            editor.apply();
                        } else if (count > 0) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    } else {
                        if (!showRationale) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse(
                                    activity.getString(R.string.package_, activity.getPackageName())
                            );
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    }

                    activity.getBinding().switchRecordAudio.setChecked(false);
                }
                break;
            }
        }
    }

    @Override
    public final Object c() {
        // Ignores kind, calls c on the i field of an n_2 target and returns null as its result.
        n_2 owner = (n_2) target;
        owner.i.c();
        return null;
    }

    @Override
    public final void onFinished() {
        // Ignores kind; target must be a HomeNewActivity whose dordaVoLauncher is already
        // registered.
        HomeNewActivity activity = (HomeNewActivity) target;

        int DEFAULT_INDEX = HomeNewActivity.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A value of 1 picks DordaVoOldActivity; any other value, 0 or 2 for example, picks
        // DordaVoActivity.
        long screenType = f_2.b().c("edge_lighting_screen_type");
        if (screenType == 1) {
            activity.dordaVoLauncher.launch(new Intent(activity, DordaVoOldActivity.class));
        } else {
            activity.dordaVoLauncher.launch(new Intent(activity, DordaVoActivity.class));
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Ignores kind and passes each observed value unchanged to the wrapped Function1, so the
        // observer's behavior is entirely that function's.
        Function1 callback = (Function1) target;
        int INITIAL_STATE = EqualizerFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @Override
    public final s8.i_2 f(Object result) {
        // Ignores kind and the Void input. It calls b on the d and e fields of the f_2 target and
        // hands both tasks to s8.l_2.g. It then chains h on that task, passing field c and an
        // lb.e_2 built from the target and both tasks, and returns the chained task.
        f_2 configManager = (f_2) target;
        Void response = (Void) result;

        s8.i_2<mb.g_2> remoteLoadTask = configManager.d.b();
        s8.i_2<mb.g_2> localLoadTask = configManager.e.b();

        s8.i_2 fetchTask = s8.l_2.g(remoteLoadTask, localLoadTask);
        return fetchTask.h(configManager.c, new lb.e_2(configManager, remoteLoadTask, localLoadTask));
    }

    /**
     * kind and target are fixed at construction; each callback method shows which target type it
     * expects.
     */
    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
