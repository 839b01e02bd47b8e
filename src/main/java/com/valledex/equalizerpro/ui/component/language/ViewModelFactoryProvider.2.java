package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlinfunctions.Function0;

import kotlinjvm.Lambda;

/**
 * Supplies the activity's default factory to ViewModelLazy, so LanguageViewModel is created like
 * any other view model of that activity.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    
    public final androidx.activity.ComponentActivity $this_viewModels;
    
    public ViewModelFactoryProvider(androidx.activity.ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = $this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
