/*
 * A zero-argument function that the ViewModelLazy in LanguageActivity calls to get the
 * CreationExtras for LanguageViewModel. It reads them from the held activity on each invoke and
 * does not store them.
 */
package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model creation extras.
public final class ActivityLazyProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityLazyProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
