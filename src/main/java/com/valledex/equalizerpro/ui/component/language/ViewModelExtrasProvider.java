/*
 * Hands ViewModelLazy the activity's default creation extras, which are read when the view model
 * is first built.
 */
package com.valledex.equalizerpro.ui.component.language;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    
    /**
     * Activity whose default extras are returned on each call.
     */
    public final androidx.activity.ComponentActivity $this_viewModels;
    
    public ViewModelExtrasProvider(androidx.activity.ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final java.lang.Object invoke() {
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
