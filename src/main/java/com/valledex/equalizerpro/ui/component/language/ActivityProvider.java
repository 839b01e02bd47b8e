/*
 * Zero-argument function that returns the given activity's default view-model creation extras when
 * invoked. LanguageDarkActivity passes it to its lazily created view model as the extras source.
 */
package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
