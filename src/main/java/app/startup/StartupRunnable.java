/*
 * Runnable that does one of two jobs chosen by kind. Kind 0 decides, from a config lookup, two
 * shared-preference flags and a BooleanRef, which screen the launcher opens next: a language
 * screen, a category screen or a permission path. Any other kind runs a wrapped Runnable and
 * reports its exception to an error handler before rethrowing it.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;

import com.valledex.equalizerpro.ui.component.language.LanguageActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;
import com.valledex.equalizerpro.ui.component.launch.LauncherActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import app.ads.ActivityLauncher;
import app.ads.NativeAdManager;

import ia.SafeRunner.ErrorHandler;
import ia.SafeRunner.ErrorHandlerImpl;

import kotlin.jvm.internal.Ref;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, kind, argument, which differs from the field order.
     */
    public StartupRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 needs target to be a LauncherActivity and argument a BooleanRef. Other kinds need a
        // Runnable and an ErrorHandler. A mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0:
                final LauncherActivity
                        instance = (LauncherActivity) this.target;
                // reShowLanguage.element is read only when the language flag and
                // "key_change_language" are both true, because the && stops early.
                final Ref.BooleanRef reShowLanguage = (Ref.BooleanRef) this.argument;

                // The value lb.f_2.b() returns for "is_show_language_screen" picks the top-level
                // path: false skips the language screen entirely.
                final boolean showLanguageScreen = lb.f_2.b().a("is_show_language_screen");
                if (!showLanguageScreen) {
                    // Preferences come from the private file "app_shared_preference"; a missing
                    // "show_select_category" reads as false and sends the user to category
                    // selection.
                    if (instance.getSharedPreferences("app_shared_preference", 0).getBoolean("show_select_category", false)) {
                        final long firstPermissionScreenType = NativeAdManager.getFirstPermissionScreenType();
                        // Only type 2 goes to the new permission screen; 1 and every other value,
                        // such as 0, take navigateToNextScreen.
                        if (firstPermissionScreenType == 1L) {
                            instance.navigateToNextScreen();
                        }
                        else if (firstPermissionScreenType == 2L) {
                            instance.navigateToNewPermissionScreen();
                        }
                        else {
                            instance.navigateToNextScreen();
                        }
                    }
                    else {
                        final long selectCategoryScreenTypeConfig = lb.f_2.b().c("select_category_screen_type");
                        // Only 2 opens SelectCategoryNewActivity; 1 and any other value open
                        // SelectCategoryActivity. Each launch goes through ActivityLauncher with
                        // the launcher's entryOpenCount.
                        if (selectCategoryScreenTypeConfig == 1L) {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                        else if (selectCategoryScreenTypeConfig == 2L) {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryNewActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                        else {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                    }
                } else if (instance.getSharedPreferences("app_shared_preference", 0).getBoolean("key_change_language", false) && !reShowLanguage.element) {
                    // This branch runs only when "key_change_language" is set and reShowLanguage.element
                    // is false. The routing matches the first branch, with the preference test
                    // written the other way round.
                    if (!instance.getSharedPreferences("app_shared_preference", 0).getBoolean("show_select_category", false)) {
                        final long selectCategoryScreenTypeConfig = lb.f_2.b().c("select_category_screen_type");
                        if (selectCategoryScreenTypeConfig == 1L) {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                        else if (selectCategoryScreenTypeConfig == 2L) {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryNewActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                        else {
                            final Intent intent = new Intent((Context)instance, (Class)SelectCategoryActivity.class);
                            ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, intent);
                        }
                    }
                    else {
                        final long firstPermissionScreenType = NativeAdManager.getFirstPermissionScreenType();
                        if (firstPermissionScreenType == 1L) {
                            instance.navigateToNextScreen();
                        }
                        else if (firstPermissionScreenType == 2L) {
                            instance.navigateToNewPermissionScreen();
                        }
                        else {
                            instance.navigateToNextScreen();
                        }
                    }
                }
                else {
                    // Reached when the language flag is true and either "key_change_language" is
                    // unset or reShowLanguage.element is true, so a first launch with the flag on
                    // lands here.
                    final long languageReviewScreenTypeConfig = NativeAdManager.getLanguageScreenType();
                    final Intent languageIntent;
                    // Types 1 to 3 open LanguageActivity, 4 and 5 open LanguageNewActivity, and 6
                    // or any other value, such as 0, opens LanguageDarkActivity; for example, type
                    // 5 gives LanguageNewActivity.
                    if (languageReviewScreenTypeConfig == 1L || languageReviewScreenTypeConfig == 2L || languageReviewScreenTypeConfig == 3L) {
                        languageIntent = new Intent((Context)instance, (Class)LanguageActivity.class);
                    }
                    else if (languageReviewScreenTypeConfig == 4L || languageReviewScreenTypeConfig == 5L) {
                        languageIntent = new Intent((Context)instance, (Class)LanguageNewActivity.class);
                    }
                    else if (languageReviewScreenTypeConfig == 6L) {
                        languageIntent = new Intent((Context)instance, (Class)LanguageDarkActivity.class);
                    }
                    else {
                        languageIntent = new Intent((Context)instance, (Class)LanguageDarkActivity.class);
                    }
                    ActivityLauncher.launch(instance.entryOpenCount, (Context)instance, languageIntent);
                }
                return;
            default:
                final Runnable runnable = (Runnable) this.target;
                final ErrorHandler errorHandler = (ErrorHandler) this.argument;
                try {
                    runnable.run();
                    return;
                }
                catch (final Exception ex) {
                    ((ErrorHandlerImpl) errorHandler).handle(ex);
                    // The exception is rethrown after handle(), so the handler only observes it
                    // and the caller of run() still sees the failure.
                    throw ex;
                }
        }
    }
}
