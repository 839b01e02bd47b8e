package com.valledex.equalizerpro.ui.component.premium;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.AdsCallback;

import internal.Intrinsics;
import internal.ObservedSource;

/**
 * Supplies the activity's ViewModelStore to ViewModelLazy. The check throws, naming
 * viewModelStore, when the activity returns none.
 */
public final class ViewModelStoreProvider extends ObservedSource implements AdsCallback {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
