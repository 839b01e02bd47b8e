package com.valledex.equalizerpro.ui.component.premium;

import androidx.activity.ComponentActivity;

import functions.AdsCallback;

import internal.ObservedSource;

/**
 * Supplies the activity's default creation extras to ViewModelLazy. Unlike the other providers, it
 * returns them unchecked.
 */
public final class CreationExtrasProvider extends ObservedSource implements AdsCallback {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
