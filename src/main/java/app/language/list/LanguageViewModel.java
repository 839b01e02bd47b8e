/*
 * Builds a fixed set of selectable languages and publishes it through LiveData. loadLanguages
 * reads a saved language code from shared preferences and refills languageList with fourteen
 * localized entries. It then sorts them by name, moves the saved language to the front and posts
 * the list. languageLiveData and mutableLanguageLiveData are one object, so observers of either
 * see each post. selectedLanguageCode starts as "en", and loadLanguages neither reads nor writes
 * it.
 */
package app.language.list;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.model.Language;
import app.ui.DatabaseViewModel;

import com.valledex.equalizerpro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends DatabaseViewModel {
    public final ArrayList<Language> languageList;
    public final MutableLiveData<List<Language>> languageLiveData;
    public final MutableLiveData<List<Language>> mutableLanguageLiveData;
    public String selectedLanguageCode;

    public LanguageViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.languageList = new ArrayList<>();
        MutableLiveData<List<Language>> liveData = new MutableLiveData<>();
        this.mutableLanguageLiveData = liveData;
        this.languageLiveData = liveData;
        this.selectedLanguageCode = "en";
    }

    /**
     * str is the fallback used when nothing is saved under the key. If it is null, no entry
     * matches, because every code below is non-null, and the sorted order stays as it is.
     */
    public final void loadLanguages(Context context, String str) {
        Language found;
        Intrinsics.checkNotNullParameter(context, "context");
        // A stored value reaches the top of the list only if it exactly equals one of the codes
        // below, e.g. "hi" for the entry with the India flag.
        String string = context.getSharedPreferences("app_shared_preference", 0).getString("key_app_language", str);
        // Clearing first keeps repeated calls from duplicating entries. Because the same ArrayList
        // is posted later, observers already holding it see it emptied and refilled.
        this.languageList.clear();
        String string2 = context.getString(R.string.english);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.english)");
        // Each entry pairs a display name, a flag drawable id and a language code. The names are
        // read from the given Context's resources, so they follow its current locale.
        this.languageList.add(new Language(string2, R.drawable.flag_en, "en"));
        String string3 = context.getString(R.string.language_es);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.language_es)");
        this.languageList.add(new Language(string3, R.drawable.flag_es, "es"));
        String string4 = context.getString(R.string.language_fr);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.language_fr)");
        this.languageList.add(new Language(string4, R.drawable.flag_fr, "fr"));
        String string5 = context.getString(R.string.language_hindi);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.language_hindi)");
        this.languageList.add(new Language(string5, R.drawable.flag_india, "hi"));
        String string6 = context.getString(R.string.language_vi);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.language_vi)");
        this.languageList.add(new Language(string6, R.drawable.flag_vn, "vi"));
        String string7 = context.getString(R.string.language_de);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.language_de)");
        this.languageList.add(new Language(string7, R.drawable.flag_de, "de"));
        String string8 = context.getString(R.string.language_it);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.language_it)");
        this.languageList.add(new Language(string8, R.drawable.flag_it, "it"));
        String string9 = context.getString(R.string.language_ja);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.language_ja)");
        this.languageList.add(new Language(string9, R.drawable.flag_ja, "ja"));
        String string10 = context.getString(R.string.language_ae);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.language_ae)");
        this.languageList.add(new Language(string10, R.drawable.flag_ae, "ar"));
        String string11 = context.getString(R.string.language_isarel);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.language_isarel)");
        this.languageList.add(new Language(string11, R.drawable.flag_isarel, "iw"));
        String string12 = context.getString(R.string.language_ko);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.language_ko)");
        this.languageList.add(new Language(string12, R.drawable.flag_ko, "ko"));
        String string13 = context.getString(R.string.language_nederland);
        Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.string.language_nederland)");
        this.languageList.add(new Language(string13, R.drawable.flag_nederland, "nl"));
        String string14 = context.getString(R.string.language_hausa);
        Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.language_hausa)");
        this.languageList.add(new Language(string14, R.drawable.flag_hausa, "ha"));
        String string15 = context.getString(R.string.language_ukaraine);
        Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.string.language_ukaraine)");
        this.languageList.add(new Language(string15, R.drawable.flag_uk, "uk"));
        // LanguageNameComparator relies on String.compareTo, which orders by UTF-16 code units
        // rather than locale-aware collation. For example, a name starting with a lowercase letter
        // sorts after every name starting with an uppercase ASCII letter. With fourteen entries
        // this size check always passes.
        if (this.languageList.size() > 1) {
            CollectionsKt.sortWith(this.languageList, new LanguageNameComparator());
        }
        // Move the saved language, if present, to the top of the list.
        Iterator<Language> it = this.languageList.iterator();
        // This is a linear search for the first entry whose code equals the saved one.
        // Intrinsics.areEqual compares null-safely, so a null saved code simply finds nothing.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (Intrinsics.areEqual(found.code, string)) {
                    break;
                }
            }
        }
        Language language = found;
        // Only the match moves, and the others keep their sorted order. Example: a saved "fr"
        // takes the French entry out of its sorted slot and reinserts it at index 0, shifting each
        // entry that preceded it down by one.
        if (language != null) {
            this.languageList.remove(language);
            this.languageList.add(0, language);
        }
        String firstCode = this.languageList.get(0).code;
        // Posts the ArrayList itself, not a copy. LiveData.setValue must be called on the main
        // thread.
        this.mutableLanguageLiveData.setValue(this.languageList);
    }

    /**
     * Throws on null. loadLanguages does not read this value.
     */
    public final void setSelectedLanguageCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.selectedLanguageCode = str;
    }
}
