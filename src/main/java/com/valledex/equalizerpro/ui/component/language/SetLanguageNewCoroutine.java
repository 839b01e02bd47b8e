/*
 * Saves the language chosen on LanguageNewActivity and opens the next screen. It sets the default
 * locale and stores the code and the changed flag in app_shared_preference. It then opens
 * IntroActivity when intro-first is configured, and otherwise routes by the first-permission
 * screen type. The block holds only the code and the activity, and with no suspension point it
 * runs straight through on the thread it was launched on.
 */
package com.valledex.equalizerpro.ui.component.language;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;


import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;

import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.valledex.equalizerpro.ui.component.language.LanguageNewActivity$setLanguage$1$1", f = "LanguageNewActivity.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageNewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final java.lang.String $languageCode;
    
    public final LanguageNewActivity this$0;
    
    public SetLanguageNewCoroutine(java.lang.String $languageCode, LanguageNewActivity this$0,
            Continuation<? super com.valledex.equalizerpro.ui.component.language.SetLanguageNewCoroutine> $completion) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, (Continuation) $completion);
        this.$languageCode = $languageCode;
        this.this$0 = this$0;
    }
    
    @Override()
    public final java.lang.Object invokeSuspend(java.lang.Object p0) {
        // Rethrows if the coroutine was resumed with a failure, before any preference is written.
        ResultKt.throwOnFailure(p0);
        java.util.Locale.setDefault(new java.util.Locale($languageCode));
        SharedPreferences sharedPreferences = this.this$0.getSharedPreferences("app_shared_preference", 0);
        sharedPreferences.edit().putString("key_app_language", $languageCode).apply();
        sharedPreferences.edit().putBoolean("key_change_language", true).apply();
        // The intro check comes first, so the permission screen types are consulted only when the
        // intro is not shown first.
        if (NativeAdManager.isShowIntroFirst()) {
            ActivityLauncher.start(this.this$0, new Intent(this.this$0, IntroActivity.class));
        } else {
            long firstPermissionScreenType = NativeAdManager.getFirstPermissionScreenType();
            // Type 2 checks only RECORD_AUDIO and falls back to FirstPermissionNewActivity. Type 1
            // and every other value use navigateNext's three-permission check and
            // FirstPermissionActivity.
            if (firstPermissionScreenType == 1L) {
                LanguageNewActivity.navigateNext(this.this$0);
            } else if (firstPermissionScreenType == 2L) {
                int checkSelfPermission = ContextCompat.checkSelfPermission(this.this$0, "android.permission.RECORD_AUDIO");
                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                    ActivityLauncher.start(this.this$0, new Intent(this.this$0, HomeNewActivity.class));
                } else {
                    ActivityLauncher.start(this.this$0, new Intent(this.this$0, FirstPermissionNewActivity.class));
                }
            } else {
                LanguageNewActivity.navigateNext(this.this$0);
            }
        }
        return Unit.INSTANCE;
    }
    
    @org.jetbrains.annotations.NotNull()
    @Override()
    public final Continuation<Unit> create(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.NotNull()
    Continuation<?> completion) {
        // Each start gets a new instance carrying the same code and activity; the scope value
        // passed in is not used.
        return (Continuation<Unit>) (Continuation) new SetLanguageNewCoroutine($languageCode, this.this$0, (Continuation) completion);
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Builds a fresh instance and runs its body at once with Unit as the resume value.
        return ((SetLanguageNewCoroutine) (Object) create((CoroutineScope)p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
    }
}
