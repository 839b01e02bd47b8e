/*
 * Zero-argument function that returns its activity's ViewModelStore when invoked, throwing through
 * Kotlin's null check if the store is null. PremiumActivity gives it to ViewModelLazy, so the view
 * model is kept in and reused from that activity's store.
 */
package com.valledex.equalizerpro.ui.component.premium;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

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
