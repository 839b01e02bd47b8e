/*
 * Callback that pushes each received list into the PresetListFragment's adapter.
 */
package app.preset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresetsObserver extends Lambda implements Function1 {

    public final PresetListFragment fragment;

    public PresetsObserver(PresetListFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to List; if the fragment's adapter is still null the list is
        // dropped, and Unit is returned either way.
        List list = (List) o;
        PresetListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            adapter.submitList(list);
        }

        return Unit.INSTANCE;
    }
}
