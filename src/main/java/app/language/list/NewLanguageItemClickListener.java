/*
 * Handles a tap on a non-dark row of LanguageThemeAdapter. It follows the same steps as
 * LanguageThemeItemClickListener but holds a NewLanguageViewHolder.
 */
package app.language.list;

import android.view.View;

import app.model.Language;

import kotlin.jvm.internal.Intrinsics;

public final class NewLanguageItemClickListener implements View.OnClickListener {
    public final LanguageThemeAdapter adapter;
    public final LanguageThemeAdapter.NewLanguageViewHolder holder;
    public final Language language;

    public NewLanguageItemClickListener(LanguageThemeAdapter languageThemeAdapter, LanguageThemeAdapter.NewLanguageViewHolder newLanguageViewHolder, Language language) {
        this.adapter = languageThemeAdapter;
        this.holder = newLanguageViewHolder;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageThemeAdapter languageThemeAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageThemeAdapter, "this$0");
        LanguageThemeAdapter.NewLanguageViewHolder newLanguageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(newLanguageViewHolder, "this$1");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        // The row's current adapter position becomes the shared selectedPosition read by every
        // bind. If the holder is no longer laid out, that position is RecyclerView.NO_POSITION
        // (-1).
        languageThemeAdapter.selectedPosition = newLanguageViewHolder.getAdapterPosition();
        // Requesting a rebind of the whole range, with the holder as payload, moves the selected
        // flag from the old row to the new one. The callback is invoked right after the request.
        languageThemeAdapter.notifyItemRangeChanged(0, languageThemeAdapter.languages.size(), newLanguageViewHolder);
        languageThemeAdapter.callback.onLanguageSelected(language);
    }
}
