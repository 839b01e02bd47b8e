/*
 * Zero-argument function that looks up its activity's default ViewModelProvider.Factory each time
 * it is invoked, and throws through Kotlin's null check if that lookup returns null.
 * PremiumActivity passes it to ViewModelLazy as the factory source, so the factory is fetched only
 * when the view model is first needed.
 */
package com.valledex.equalizerpro.ui.component.premium;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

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
