/*
 * Immutable record of a list of content items, a marker character, a score, a title and a kind.
 * Its hash uses only the marker, kind and title, so the items and score never affect it.
 */
package app.model;

import content.ContentItem;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey {
    public final List<ContentItem> items;
    public final char marker;
    public final double score;
    public final String title;
    public final String kind;

    /**
     * The list reference is stored as given, so later changes to that list show through items.
     */
    public CompositeKey(ArrayList items, char marker, double score, String title, String kind) {
        this.items = items;
        this.marker = marker;
        this.score = score;
        this.title = title;
        this.kind = kind;
    }

    public final int hashCode() {
        return combineHash(this.marker, this.kind, this.title);
    }

    public static int combineHash(char marker, String kind, String title) {
        // A null title throws NullPointerException before the helper result is added.
        return title.hashCode() + androidx.activity.e_2.b(kind, (marker + 0) * 31, 31);
    }
}
