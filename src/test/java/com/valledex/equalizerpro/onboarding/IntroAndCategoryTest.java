/*
 * Robolectric tests of onboarding: the two-page intro and both category-picking screens.
 * Choreographer frames are paused before each test and resumed after it, which stops the Next
 * button's repeating effect from keeping the looper busy without leaking the pause into other
 * classes. Each test calls runSplash with config pairs that choose which category or permission
 * screen comes next, then checks the class of the next started activity.
 * selectTwoUnselectOneThenNext runs the same toggle-and-continue steps on either category screen.
 */
package com.valledex.equalizerpro.onboarding;

import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.prefs;
import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class IntroAndCategoryTest {

    /** The Next button's effect restarts itself when it ends; frames stay paused so it does not run forever here. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void introGoesThroughBothPagesThenStartOpensTheCategoryScreen() {
        // With category screen type 2, the intro must lead to the new category screen.
        SplashState.runSplash("is_show_intro_first", true, "select_category_screen_type", 2);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        TextView start = intro.findViewById(R.id.tvStart);
        // The first page labels the button Next.
        assertEquals("Next", start.getText().toString());

        tap(intro, R.id.tvStart);
        // One tap moves to page index 1, turns the label into Start and selects the second
        // indicator dot.
        assertEquals(1, ((ViewPager2) intro.findViewById(R.id.vpIntro)).getCurrentItem());
        assertEquals("Start", start.getText().toString());
        assertTrue(((android.view.ViewGroup) intro.findViewById(R.id.llIndicator)).getChildAt(1).isSelected());

        // On the last page the same button leaves the intro.
        tap(intro, R.id.tvStart);
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(SelectCategoryNewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Selects two categories, unselects the first, then Next: the step is saved and the permission screen opens. */
    private void selectTwoUnselectOneThenNext(Class<? extends Activity> screen, int first, int second, Class<?> expected) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // First, second, then first again: the repeated tap must unselect the first item rather
        // than leave it selected.
        tap(activity, first);
        tap(activity, second);
        tap(activity, first);
        assertFalse(activity.findViewById(first).isSelected());
        assertTrue(activity.findViewById(second).isSelected());
        // The label still reads Next after the changes.
        assertEquals("Next", ((TextView) activity.findViewById(R.id.tvNext)).getText().toString());

        tap(activity, R.id.ivNext);
        // The default false means the step counts as saved only if the screen wrote the flag.
        assertTrue(prefs(activity).getBoolean("show_select_category", false));
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryScreenSavesTheStepAndOpensThePermissionScreen() {
        // Permission screen type 1 sends the older category screen to FirstPermissionActivity.
        SplashState.runSplash("first_permission_screen_type", 1);
        selectTwoUnselectOneThenNext(SelectCategoryActivity.class, R.id.tvPop, R.id.tvRook, FirstPermissionActivity.class);
    }

    @Test
    public void newCategoryScreenSavesTheStepAndOpensTheMicrophoneScreen() {
        // Type 2 sends the new category screen to FirstPermissionNewActivity.
        SplashState.runSplash("first_permission_screen_type", 2);
        selectTwoUnselectOneThenNext(SelectCategoryNewActivity.class, R.id.ivElectronicBlur, R.id.tvPopBlur, FirstPermissionNewActivity.class);
    }
}
