/*
 * Handles a tap on a dark-layout row of LanguageThemeAdapter. It marks the tapped row selected,
 * requests a redraw of all rows and passes the row's Language to the adapter's callback.
 */
package app.language.list;

import android.view.View;

import app.model.Language;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(languageThemeAdapter, "this$0");
        LanguageThemeAdapter.DarkLanguageViewHolder darkLanguageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(darkLanguageViewHolder, "this$1");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        // A holder not currently laid out yields RecyclerView.NO_POSITION (-1), which leaves no
        // row marked selected after the rebind.
        languageThemeAdapter.selectedPosition = darkLanguageViewHolder.getAdapterPosition();
        languageThemeAdapter.notifyItemRangeChanged(0, languageThemeAdapter.languages.size(), darkLanguageViewHolder);
        // The callback runs after the full rebind has been requested, with the holder as payload,
        // so the highlight change is already queued when the listener reacts.
        languageThemeAdapter.callback.onLanguageSelected(language);
    }
}
