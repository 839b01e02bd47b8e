/*
 * Handles a tap on a LanguageAdapter row. It records the row as selected, requests a rebind of
 * every row so the highlight moves, then passes the chosen Language to the adapter's callback.
 */
package app.language.list;

import android.view.View;

import app.model.Language;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;
    public final Language language;

    public LanguageItemClickListener(LanguageAdapter languageAdapter, LanguageAdapter.LanguageViewHolder languageViewHolder, Language language) {
        this.adapter = languageAdapter;
        this.holder = languageViewHolder;
        this.language = language;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageAdapter.LanguageViewHolder languageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "this$1");
        Language language = this.language;
        Intrinsics.checkNotNullParameter(language, "$language");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder not currently laid
        // out. In that case no row matches and none shows as selected.
        languageAdapter.selectedPosition = languageViewHolder.getAdapterPosition();
        // The holder goes along as the change payload. The rebind is only requested here, and the
        // callback below runs right after.
        languageAdapter.notifyItemRangeChanged(0, languageAdapter.languages.size(), languageViewHolder);
        languageAdapter.callback.onLanguageSelected(language);
    }
}
