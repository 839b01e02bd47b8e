/*
 * Click listener with two behaviors keyed by the action code: code 0 opens the premium screen from
 * the home activity, and any other code has the language screen save and apply its selection. The
 * host is cast per branch, so it must be a HomeNewActivity for code 0 and a LanguageNewActivity
 * otherwise, or the click throws ClassCastException.
 */
package app.homenew;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;
import com.valledex.equalizerpro.ui.component.premium.PremiumActivity;

import app.ui.LocaleActivity;

public final class PremiumLanguageClickHandler implements View.OnClickListener {
    public final int action;
    public final LocaleActivity host;

    public PremiumLanguageClickHandler(LocaleActivity localeActivity, int id) {
        this.action = id;
        this.host = localeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeNewActivity activity = (HomeNewActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                return;
            default:
                LanguageNewActivity languageActivity = (LanguageNewActivity) this.host;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.saveAndApplyLanguage();
                return;
        }
    }
}
