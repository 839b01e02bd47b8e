/*
 * Gives ViewModelLazy the hosting activity's ViewModelStore. The view model is therefore scoped to
 * the activity, and every fragment using this store and class gets one shared instance.
 */
package app.ui.music;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        // Calling this before the fragment is attached fails in requireActivity.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

    public LeftViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
