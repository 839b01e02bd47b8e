/*
 * Shared click handler for two screens: kind 0 sends the DordaVoActivity back through
 * ActivityLauncher.goBack, and every other kind calls setLanguage on the LanguageDarkActivity.
 * Both branches act on the host activity; the clicked view is ignored.
 */
package app.dordavo.ui;

import android.view.View;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity;

import app.ads.ActivityLauncher;
import app.ui.LocaleActivity;

/**
 * With kind 0, target must be an DordaVoActivity; any other kind needs a
 * LanguageDarkActivity. A mismatched pair throws ClassCastException on click.
 */
public final class DordaVoClickListener implements View.OnClickListener {

    public DordaVoClickListener(LocaleActivity localeActivity, int kind) {
        this.kind = kind;
        this.target = localeActivity;
    }

    public final int kind;

    public final LocaleActivity target;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; negative or larger kinds all take the language branch.
        switch (this.kind) {
            case 0:
                DordaVoActivity edgeActivity = (DordaVoActivity) this.target;
                ActivityLauncher.goBack(edgeActivity);
                return;
            default:
                LanguageDarkActivity languageActivity = (LanguageDarkActivity) this.target;
                languageActivity.setLanguage();
                return;
        }
    }
}
