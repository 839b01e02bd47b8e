/*
 * Robolectric tests of the three language screens, run on a 1000dp-high screen and after a splash
 * set to show the intro first with language_screen_case 0. pickSpanishThenFrench launches a
 * screen, taps two rows by label so the second pick must replace the first, applies the choice,
 * checks that "fr" and the change flag are saved and the screen is finishing, then returns the
 * next started intent. During onboarding that intent must be the intro shown in French; from Home
 * it must be Home with the task cleared. tearDown sets the default Locale back to US so a language
 * applied here does not carry into later tests.
 */
package com.valledex.equalizerpro.onboarding;

import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.prefs;
import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.tap;
import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageDarkActivity;
import com.valledex.equalizerpro.ui.component.language.LanguageNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LanguageScreensTest {
    /**
     * Home is compared by class name as a string.
     */
    private static final String HOME = "com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity";

    @Before
    public void setUp() {
        SplashState.runSplash("is_show_intro_first", true, "language_screen_case", 0);
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.US);
    }

    /**
     * Opens the screen (from Home: to change the language again), picks Spanish, then French, applies
     * with the given control and returns the screen opened next.
     */
    private Intent pickSpanishThenFrench(Class<? extends Activity> screen, boolean fromHome, int list, int apply) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (fromHome) {
            // The false extra marks a launch from Home; a launch without it is taken as the first
            // run.
            launch.putExtra("re_change_language", false);
        }
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        ViewGroup rows = activity.findViewById(list);
        tapRow(rows, "Español");
        tapRow(rows, "Français");
        tap(activity, apply);
        // The null default means a language that was never stored fails the check.
        assertEquals("fr", prefs(activity).getString("key_app_language", null));
        assertTrue(prefs(activity).getBoolean("key_change_language", false));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intro that follows is shown in the chosen language. */
    private void assertIntroInFrench(Intent next) {
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        // The intro is built from the very intent the screen started, so its labels come out in
        // the saved language.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        assertEquals("Suivant", ((TextView) intro.findViewById(R.id.tvStart)).getText().toString());
    }

    private static void assertBackHome(Intent next) {
        assertEquals(HOME, next.getComponent().getClassName());
        // CLEAR_TASK must be set so the restarted Home replaces the old task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void languageScreenSavesFrenchAndOpensTheIntroInFrench() {
        assertIntroInFrench(pickSpanishThenFrench(LanguageActivity.class, false, R.id.rvLanguage, R.id.tvApply));
    }

    @Test
    public void languageNewScreenSavesFrenchAndOpensTheIntroInFrench() {
        assertIntroInFrench(pickSpanishThenFrench(LanguageNewActivity.class, false, R.id.rvLanguage, R.id.tvApply));
    }

    @Test
    public void languageDarkScreenSavesFrenchAndOpensTheIntroInFrench() {
        assertIntroInFrench(pickSpanishThenFrench(LanguageDarkActivity.class, false, R.id.rcvLanguage, R.id.ivSetLanguage));
    }

    @Test
    public void eachLanguageScreenOpenedFromHomeGoesBackHome() {
        assertBackHome(pickSpanishThenFrench(LanguageActivity.class, true, R.id.rvLanguage, R.id.tvApply));
        assertBackHome(pickSpanishThenFrench(LanguageNewActivity.class, true, R.id.rvLanguage, R.id.tvApply));
        // From Home the dark screen is applied with R.id.tvApply, not the R.id.ivSetLanguage
        // control used in the first-run test.
        assertBackHome(pickSpanishThenFrench(LanguageDarkActivity.class, true, R.id.rcvLanguage, R.id.tvApply));
    }
}
