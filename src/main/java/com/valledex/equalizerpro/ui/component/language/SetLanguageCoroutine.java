/*
 * Applies the chosen language and routes onward. It sets the default locale, stores the code and a
 * changed flag in preferences, then opens the intro, a permission screen or home depending on
 * NativeAdManager settings and granted permissions. The body has no suspension points, so it runs
 * straight through once started.
 */
package com.valledex.equalizerpro.ui.component.language;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;

import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot job started by setLanguage on the main dispatcher. It holds the activity it was
 * started for and navigates from it.
 */
@DebugMetadata(c = "com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity$setLanguage$1$1", f = "LanguageDarkActivity.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageDarkActivity activity;
    public final String languageCode;

    public SetLanguageCoroutine(String languageCode, LanguageDarkActivity languageDarkActivity, Continuation continuation) {
        super(2, continuation);
        this.languageCode = languageCode;
        this.activity = languageDarkActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy tied to the new continuation, carrying the same code and activity;
        // the coroutine launch calls this before running the body.
        return new SetLanguageCoroutine(this.languageCode, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound copy and runs its body with Unit as the initial result.
        return ((SetLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Locale.setDefault(new Locale(this.languageCode));
        LanguageDarkActivity languageDarkActivity = this.activity;
        // Mode 0 is MODE_PRIVATE; the keys match those written in the non-coroutine branch of
        // setLanguage.
        SharedPreferences sharedPreferences = languageDarkActivity.getSharedPreferences("app_shared_preference", 0);
        sharedPreferences.edit().putString("key_app_language", this.languageCode).apply();
        sharedPreferences.edit().putBoolean("key_change_language", true).apply();
        // The intro screen takes priority over any permission routing.
        if (NativeAdManager.isShowIntroFirst()) {
            ActivityLauncher.start(languageDarkActivity, new Intent(languageDarkActivity, IntroActivity.class));
        } else {
            long firstPermissionScreenType = NativeAdManager.getFirstPermissionScreenType();
            // Type 2 checks only audio recording, so a device with audio granted but overlay
            // denied still goes home; type 1 and any other value, such as 0 or 3, use the
            // three-permission check in navigateToNextScreen.
            if (firstPermissionScreenType == 1) {
                LanguageDarkActivity.navigateToNextScreen(languageDarkActivity);
            } else if (firstPermissionScreenType == 2) {
                if (ContextCompat.checkSelfPermission(languageDarkActivity, "android.permission.RECORD_AUDIO") == 0) {
                    ActivityLauncher.start(languageDarkActivity, new Intent(languageDarkActivity, HomeNewActivity.class));
                } else {
                    ActivityLauncher.start(languageDarkActivity, new Intent(languageDarkActivity, FirstPermissionNewActivity.class));
                }
            } else {
                LanguageDarkActivity.navigateToNextScreen(languageDarkActivity);
            }
        }
        return Unit.INSTANCE;
    }
}
