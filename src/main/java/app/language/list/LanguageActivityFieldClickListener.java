/*
 * Any click, whatever the view, calls setLanguage on the LanguageActivity captured in the
 * constructor. The behaviour matches LanguageActivityClickListener.
 */
package app.language.list;

import android.view.View;

import com.valledex.equalizerpro.ui.component.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivityFieldClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public LanguageActivityFieldClickListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LanguageActivity.initialIndex;
        LanguageActivity languageActivity = this.activity;
        // A null activity is not rejected at construction. It surfaces here as an exception on the
        // first click, before setLanguage would run.
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        languageActivity.setLanguage();
    }
}
