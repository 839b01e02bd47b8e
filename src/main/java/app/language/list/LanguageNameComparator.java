package app.language.list;

import java.util.Comparator;

import app.model.Language;

// Orders languages by display name, with null names first.
public final class LanguageNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String name = ((Language) obj).name;
        String otherName = ((Language) obj2).name;
        // Plain String order is case-sensitive, so "Zulu" comes before "arabic". Equal references,
        // including two null names, compare as 0.
        return name == otherName ? 0 : name == null ? -1 : otherName == null ? 1 : ((Comparable) name).compareTo((Object) otherName);
    }
}
