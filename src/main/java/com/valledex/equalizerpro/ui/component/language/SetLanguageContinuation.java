/*
 * A coroutine body that LanguageActivity.setLanguage launches on the main dispatcher when
 * reChangeLanguage is true. It sets the default locale and saves the language code and the changed
 * flag in the same preference file LanguageActivity uses. It then starts IntroActivity or
 * FirstPermissionActivity, depending on NativeAdManager.isShowIntroFirst().
 */
package com.valledex.equalizerpro.ui.component.language;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;

import android.content.Intent;
import android.content.SharedPreferences;


import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Stores the chosen language and opens the next screen.
@DebugMetadata(c = "com.valledex.equalizerpro.ui.component.language.LanguageActivity$setLanguage$1$1", f = "LanguageActivity.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String languageCode;
    public final LanguageActivity activity;

    public SetLanguageContinuation(String languageCode, LanguageActivity activity, Continuation<? super SetLanguageContinuation> completion) {
        super(2, (Continuation) completion);
        this.languageCode = languageCode;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance that carries the same language code and activity, bound to the
        // given completion.
        return (Continuation<Unit>) (Continuation) new SetLanguageContinuation(this.languageCode, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure. On success the body runs straight
        // through, because it has no suspension points.
        ResultKt.throwOnFailure(object);
        Locale.setDefault(new Locale(this.languageCode));
        SharedPreferences sharedPref = this.activity.getSharedPreferences("app_shared_preference", 0);
        sharedPref.edit().putString("key_app_language", this.languageCode).apply();
        // key_change_language is the flag that LanguageActivity.onCreate reads for case 2.
        sharedPref.edit().putBoolean("key_change_language", true).apply();
        if (NativeAdManager.isShowIntroFirst()) {
            // No intent flags are added here, unlike the HomeNewActivity path in setLanguage.
            ActivityLauncher.launch(activity, new Intent(activity, IntroActivity.class));
        } else {
            ActivityLauncher.launch(activity, new Intent(activity, FirstPermissionActivity.class));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object action) {
        // Creates a copy bound to the given completion and runs its body with Unit as the resume
        // value.
        return ((SetLanguageContinuation) (Object) create((CoroutineScope) scope, (Continuation) action)).invokeSuspend(Unit.INSTANCE);
    }
}
