package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's view model store.
/**
 * Gives ViewModelLazy the activity's ViewModelStore. This ties the view model to that store, which
 * outlives configuration changes.
 *
 * Hands ViewModelLazy the activity's own store, so repeated lookups and recreation return the same
 * LanguageViewModel.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fetched on demand because an activity not yet attached to its Application throws when
        // asked for its store.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
