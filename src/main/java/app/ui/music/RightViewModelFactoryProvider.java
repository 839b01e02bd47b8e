package app.ui.music;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.AdsCallback;

import runtime.Intrinsics;
import runtime.ObservedSource;

/**
 * Supplies the activity's default factory to build the shared view model; requireActivity() throws
 * when the fragment is not attached.
 */
public final class RightViewModelFactoryProvider extends ObservedSource implements AdsCallback {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public RightViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
