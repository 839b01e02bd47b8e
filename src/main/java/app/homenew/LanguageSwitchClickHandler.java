/*
 * Click listener with two behaviors selected by the action code. Code 0 resets the home view
 * model's transient state and then opens one of three language screens, chosen by a screen-type
 * number from NativeAdManager; any other code asks the equalizer fragment's view model to show the
 * preset sheet. The target is cast per branch, so it must be a HomeNewActivity for code 0 and an
 * EqualizerFragment otherwise.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;

import app.ads.NativeAdManager;
import app.ui2.EqualizerFragment;

public final class LanguageSwitchClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LanguageSwitchClickHandler(int id, Object obj) {
        this.action = id;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                HomeNewActivity activity = (HomeNewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeNewViewModel viewModel = activity.getViewModel();
                // Clears the home state before leaving. The media key is set to -1, the preset
                // sheet hides, and the drawer, result, permission and play-hint flags and the
                // advanced-settings mode are reset.
                viewModel.sendMediaKey(-1);
                viewModel.showPresetSheet(false);
                viewModel.drawerOpenMutable.setValue(Boolean.FALSE);
                viewModel.resultMutable.setValue(Boolean.FALSE);
                viewModel.hasPermissionMutable.setValue(Boolean.FALSE);
                // Unlike the setValue calls around it, postValue queues the change for the main
                // thread, so the play-hint value may still read its old value right after this
                // method returns.
                viewModel.playHintMutable.postValue(Boolean.FALSE);
                viewModel.advancedSettingsModeMutable.setValue(null);
                long languageScreenType = NativeAdManager.getLanguageScreenType();
                // Types 1 to 3 map to LanguageActivity and 4 or 5 to LanguageNewActivity; every
                // other value, including 0 and negatives, falls through to LanguageDarkActivity,
                // so a type of 6 opens the dark screen.
                if (languageScreenType == 1 || languageScreenType == 2 || languageScreenType == 3) {
                    intent = new Intent(activity, LanguageActivity.class);
                    // Each of the three branches sets re_change_language to false; only the target
                    // class differs.
                    intent.putExtra("re_change_language", false);
                } else if (languageScreenType == 4 || languageScreenType == 5) {
                    intent = new Intent(activity, LanguageNewActivity.class);
                    intent.putExtra("re_change_language", false);
                } else {
                    intent = new Intent(activity, LanguageDarkActivity.class);
                    intent.putExtra("re_change_language", false);
                }
                // The home activity is not finished here, so it stays on the back stack beneath
                // the language screen.
                activity.startActivity(intent);
                return;
            default:
                EqualizerFragment fragment = (EqualizerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().showPresetSheet(true);
                return;
        }
    }
}
