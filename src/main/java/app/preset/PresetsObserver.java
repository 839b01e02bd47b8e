package app.preset;

import java.util.List;

import base.UnitValue;
import functions.Callback;
import runtime.Intrinsics;
import runtime.ObservedSource;

public final class PresetsObserver extends ObservedSource implements Callback {

    /**
     * Receives each new preset list. Lists that arrive before the fragment has an adapter are
     * dropped, not queued.
     */
    public final PresetListFragment fragment;

    public PresetsObserver(PresetListFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        DrawableListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            adapter.submitList(list);
        }

        return UnitValue.INSTANCE;
    }
}
