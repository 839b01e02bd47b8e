/*
 * Handles taps on two screens chosen by kind. For kind 0 on FirstPermissionActivity, the tap moves
 * on to HomeNewActivity when NativeAdManager.isShowIntroFirst() is true and to IntroActivity
 * otherwise. Any other kind closes a PermissionManagerActivity through ActivityLauncher.finish.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import app.ui.LocaleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to FirstPermissionActivity or PermissionManagerActivity depending on kind; a mismatch
     * throws ClassCastException at tap time.
     */
    public final LocaleActivity owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FirstPermissionActivity activity = (FirstPermissionActivity) owner;

                int DEFAULT_REQUEST_CODE = FirstPermissionActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (NativeAdManager.isShowIntroFirst()) {
                    Intent intent1 = new Intent(activity, HomeNewActivity.class);
                    ActivityLauncher.start(activity, intent1);
                } else {
                    Intent intent2 = new Intent(activity, IntroActivity.class);
                    ActivityLauncher.start(activity, intent2);
                }
                break;
            }

            default: {
                PermissionManagerActivity activity = (PermissionManagerActivity) owner;

                int DEFAULT_VALUE = PermissionManagerActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityLauncher.finish(activity);
                break;
            }
        }
    }

    /**
     * The owner comes first and kind second, the reverse of CallbackHandler's argument order.
     */
    public NavigationClickListener(LocaleActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
