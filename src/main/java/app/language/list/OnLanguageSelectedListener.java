/*
 * Called by the language adapters with the tapped Language.
 */
package app.language.list;

import app.model.Language;

public interface OnLanguageSelectedListener {
    void onLanguageSelected(Language language);
}
