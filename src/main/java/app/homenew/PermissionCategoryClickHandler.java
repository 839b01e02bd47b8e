/*
 * Click listener for two hosts, chosen by the action code. Code 0 closes the home drawer, flips
 * the activity's evdaNexOpen flag and shows an ExitBottomSheetFragment built from the new flag
 * value. Any other code stores show_select_category as true in the app_shared_preference file,
 * then leaves the select-category screen for a next screen picked from a NativeAdManager screen
 * type and the microphone permission.
 */
package app.homenew;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;
import app.ui.LocaleActivity;
import evdanex.ExitBottomSheetFragment;

public final class PermissionCategoryClickHandler implements View.OnClickListener {
    public final int action;
    public final LocaleActivity host;

    /**
     * Takes the activity first and the code second; the host must be a HomeNewActivity for code 0
     * and a SelectCategoryActivity for any other code, or the cast fails on click.
     */
    public PermissionCategoryClickHandler(LocaleActivity localeActivity, int id) {
        this.action = id;
        this.host = localeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeNewActivity activity = (HomeNewActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getBinding().drawerLayout.closeDrawers();
                // The flag is flipped on every click, so clicks alternate the value given to the
                // factory: starting from false, the first click builds the sheet with true and the
                // second with false.
                activity.evdaNexOpen = !activity.evdaNexOpen;
                boolean sheetOpen = activity.evdaNexOpen;
                ExitBottomSheetFragment newInstance = ExitBottomSheetFragment.Factory.newInstance(sheetOpen);
                newInstance.show(activity.getSupportFragmentManager(), newInstance.getTag());
                return;
            default:
                SelectCategoryActivity categoryActivity = (SelectCategoryActivity) this.host;
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                // apply writes asynchronously, so the flag is set in memory before navigation
                // starts but may reach disk after it.
                categoryActivity.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE).edit().putBoolean("show_select_category", true).apply();
                // Type 2 routes by the RECORD_AUDIO check: granted opens HomeNewActivity, anything
                // else opens FirstPermissionNewActivity. Type 1 and every other value call
                // navigateNext.
                long firstPermissionScreenType = NativeAdManager.getFirstPermissionScreenType();
                if (firstPermissionScreenType == 1) {
                    categoryActivity.navigateNext();
                    return;
                } else if (firstPermissionScreenType == 2) {
                    if (ContextCompat.checkSelfPermission(categoryActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        ActivityLauncher.start(categoryActivity, new Intent(categoryActivity, HomeNewActivity.class));
                        return;
                    } else {
                        ActivityLauncher.start(categoryActivity, new Intent(categoryActivity, FirstPermissionNewActivity.class));
                        return;
                    }
                } else {
                    categoryActivity.navigateNext();
                    return;
                }
        }
    }
}
