// Stand-in for Firebase Crashlytics' internal ImmutableList under the obfuscated name the project's lines use.
package pa;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class c0_2<E> extends AbstractList<E> {
    private final List<E> items;

    public c0_2(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
