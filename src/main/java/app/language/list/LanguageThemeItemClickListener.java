package app.language.list;

import android.view.View;

import app.model.Language;

/**
 * Click handler for dark-theme rows. It matches NewLanguageItemClickListener except for the holder
 * type.
 */
public final class LanguageThemeItemClickListener implements View.OnClickListener {
    public final LanguageThemeAdapter adapter;
    public final LanguageThemeAdapter.DarkLanguageViewHolder holder;
    public final Language language;

    public LanguageThemeItemClickListener(LanguageThemeAdapter languageThemeAdapter, LanguageThemeAdapter.DarkLanguageViewHolder darkLanguageViewHolder, Language language) {
        this.adapter = languageThemeAdapter;
        this.holder = darkLanguageViewHolder;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageThemeAdapter languageThemeAdapter = this.adapter;
        rc.i_2.e(languageThemeAdapter, "this$0");
        LanguageThemeAdapter.DarkLanguageViewHolder darkLanguageViewHolder = this.holder;
        rc.i_2.e(darkLanguageViewHolder, "this$1");
        Language language = this.language;
        rc.i_2.e(language, "$language");
        languageThemeAdapter.selectedPosition = darkLanguageViewHolder.c();
        // All rows are rebound, so the previously selected row loses its highlight and the tapped
        // row gains it.
        languageThemeAdapter.notifyItemRangeChanged(0, languageThemeAdapter.languages.size(), darkLanguageViewHolder);
        languageThemeAdapter.callback.onLanguageSelected(language);
    }
}
