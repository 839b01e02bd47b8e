/*
 * Robolectric tests that run the splash first, then open the advanced settings screen in each mode
 * passed under "send_result", and the online search web screen. open() builds the launch intent
 * and leaves the extra out when mode is null, so the default mode is covered. assertCancelReturns
 * taps the cancel control through OnboardingTestSupport.tap and checks that the screen finishes
 * with RESULT_OK and hands its mode back in the result intent. The search test checks that the
 * text given to the screen reaches the WebView unchanged.
 */
package com.valledex.equalizerpro.onboarding;

import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;
import com.valledex.equalizerpro.ui.component.webview.SearchOnlineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsAndSearchTest {
    @Before
    public void splash() {
        // Every screen here is opened only after the splash has set the app's state, as in normal
        // use.
        SplashState.runSplash();
    }

    private static AdvancedSettingsActivity open(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvancedSettingsActivity.class);
        if (mode != null) {
            intent.putExtra("send_result", mode);
        }
        return Robolectric.buildActivity(AdvancedSettingsActivity.class, intent).setup().get();
    }

    /** Cancel hands the screen's mode back to the caller. */
    private static void assertCancelReturns(AdvancedSettingsActivity activity, String mode) {
        tap(activity, R.id.ivCancel);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(mode, shadowOf(activity).getResultIntent().getStringExtra("send_result"));
    }

    @Test
    public void advancedSettingsOpensInEachModeAndReturnsIt() {
        AdvancedSettingsActivity hint = open(null);
        // With no extra the screen opens in its hint mode, shows the dish view, and returns
        // "show_hint_dialog".
        assertEquals(View.VISIBLE, hint.findViewById(R.id.flDish).getVisibility());
        assertCancelReturns(hint, "show_hint_dialog");

        // Both download modes share one layout: the animation view is hidden and the message asks
        // the user to install a music player.
        for (String download : new String[] {"show_download_dialog_1", "show_download_dialog_2"}) {
            AdvancedSettingsActivity activity = open(download);
            assertEquals(View.GONE, activity.findViewById(R.id.vavAdvancedSettings).getVisibility());
            assertEquals(activity.getString(R.string.you_need_to_instal_music_player_to_use_the_equalizer),
                    ((TextView) activity.findViewById(R.id.tvMainMessage)).getText().toString());
            assertCancelReturns(activity, download);
        }

        AdvancedSettingsActivity visualizer = open("show_visualizer_dialog");
        assertEquals(View.GONE, visualizer.findViewById(R.id.flDish).getVisibility());
        assertEquals(View.GONE, visualizer.findViewById(R.id.tvMainMessage).getVisibility());
        assertEquals(View.VISIBLE, visualizer.findViewById(R.id.vavAdvancedSettings).getVisibility());
        // In the visualizer mode, back instead of cancel also hands the mode back.
        visualizer.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("show_visualizer_dialog", shadowOf(visualizer).getResultIntent().getStringExtra("send_result"));
    }

    @Test
    public void searchOnlineLoadsTheGivenText() {
        // The extra is already a full search address, and the WebView must load it as given.
        String search = "https://www.google.com/search?q=Song+Singer";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchOnlineActivity.class).putExtra("send_search_content", search);
        SearchOnlineActivity activity = Robolectric.buildActivity(SearchOnlineActivity.class, intent).setup().get();
        assertEquals(search, shadowOf((WebView) activity.findViewById(R.id.webViewSearchOnline)).getLastLoadedUrl());
    }
}
