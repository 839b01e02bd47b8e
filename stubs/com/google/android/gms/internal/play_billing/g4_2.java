// Stand-in for Play Billing's internal immutable list under the obfuscated name the project's lines use.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class g4_2 extends AbstractList<Object> {
    private final List<Object> items;

    private g4_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    // copyOf
    public static g4_2 t(Collection<?> items) {
        return new g4_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
