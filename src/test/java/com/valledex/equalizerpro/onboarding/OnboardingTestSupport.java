/*
 * Helpers shared by the Robolectric onboarding tests: they read the app's preference file, run
 * queued main-looper work, and click a view found by id or a list row found by its text. Each
 * click is followed by running the looper, so work the click posts has run before the test
 * asserts.
 */
package com.valledex.equalizerpro.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


/** Finds and taps the onboarding screens' views. */
final class OnboardingTestSupport {
    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private OnboardingTestSupport() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row whose text is the given label. */
    static void tapRow(ViewGroup list, String label) {
        // Runs pending work first so rows posted by the list's adapter are present before the
        // search.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first matching row is clicked; a row matches when any TextView anywhere inside
            // it holds exactly the label.
            if (containsText(row, label)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean containsText(View view, String label) {
        if (view instanceof TextView) {
            // contentEquals compares the characters, so styled text still matches a plain label.
            return label.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void tap(Activity activity, int id) {
        // An id missing from the layout makes findViewById return null and the click throws,
        // failing the test.
        activity.findViewById(id).performClick();
        idle();
    }
}
