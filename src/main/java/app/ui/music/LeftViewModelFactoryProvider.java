/*
 * Supplies the hosting activity's default view-model factory to ViewModelLazy, so the left page's
 * view model is built the way the activity would build it. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.ui.music;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        // The not-null check turns an unexpected null from the platform into an immediate
        // exception.
        return factory;
    }

    public LeftViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
