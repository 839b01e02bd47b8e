package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rc.i_2;

// Supplies the activity's view model store.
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
        i_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
