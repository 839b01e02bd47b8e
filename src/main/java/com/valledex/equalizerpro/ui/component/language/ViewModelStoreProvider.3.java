package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlinfunctions.Function0;

import kotlinjvm.Lambda;

/**
 * Hands ViewModelLazy the activity's own store, so repeated lookups and recreation return the same
 * LanguageViewModel.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    
    public final androidx.activity.ComponentActivity $this_viewModels;
    
    public ViewModelStoreProvider(androidx.activity.ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
