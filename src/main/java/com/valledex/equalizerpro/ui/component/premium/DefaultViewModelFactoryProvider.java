package com.valledex.equalizerpro.ui.component.premium;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.AdsCallback;

import internal.Intrinsics;
import internal.ObservedSource;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. The check throws, naming
 * defaultViewModelProviderFactory, when none is returned.
 */
public final class DefaultViewModelFactoryProvider extends ObservedSource implements AdsCallback {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
