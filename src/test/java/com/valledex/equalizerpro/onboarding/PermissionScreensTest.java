/*
 * Drives the three permission screens by tapping their switches and faking the system's answer to
 * each runtime permission request. It then checks the switch state, the settings page opened after
 * a final denial, and where continue or back leads. tapAndAnswer does the core work: it takes the
 * request intent the switch started, sets the shadow grant and rationale state, and feeds back a
 * result carrying the names and results extras. denyTwice, grant and grantOverlay build on it and
 * on assertLockedOn, and each test runs the splash before building its screen.
 */
package com.valledex.equalizerpro.onboarding;

import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.idle;
import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.prefs;
import static com.valledex.equalizerpro.onboarding.OnboardingTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;

import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.intro.IntroActivity;
import com.valledex.equalizerpro.ui.component.permissionmanager.PermissionManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private static final String HOME = "com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity";

    /**
     * Keys of the platform's permission request intent, spelled out as strings; the request is
     * read with NAMES and the fake reply carries both.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Taps a permission switch and answers the system request that it makes. */
    private static void tapAndAnswer(ComponentActivity activity, int switchId, String permission, boolean grant, boolean rationale) {
        tap(activity, switchId);
        // Taking the request off the started-activity queue keeps it from being seen by a later
        // getNextStartedActivity check, such as the null check in denyTwice.
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(NAMES);
        // Only the first requested name is checked, so the switch must ask for this permission
        // first.
        assertEquals(permission, names[0]);
        if (grant) {
            // The shadow grant state is what a later permission check on the screen will see.
            shadowOf(activity.getApplication()).grantPermissions(permission);
        } else {
            shadowOf(activity.getApplication()).denyPermissions(permission);
        }
        // denyTwice passes true on the first denial and false on the second, the case in which it
        // expects the settings page.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        // The reply holds a one-element results array matching the answer; for example, grant
        // false sends {PERMISSION_DENIED} for the one name.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names)
                .putExtra(RESULTS, new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        // Lets work posted by the result callback run before the caller asserts.
        idle();
    }

    private static CompoundButton view(Activity activity, int id) {
        // The generic findViewById infers CompoundButton; an id on another kind of view throws
        // ClassCastException.
        return activity.findViewById(id);
    }

    /** A denial leaves the switch off; a second, final one opens the app's settings page. */
    private static void denyTwice(ComponentActivity activity, int switchId, String permission) {
        tapAndAnswer(activity, switchId, permission, false, true);
        assertFalse(view(activity, switchId).isChecked());
        // After a denial that still allows a rationale, no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapAndAnswer(activity, switchId, permission, false, false);
        assertFalse(view(activity, switchId).isChecked());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    private static void assertLockedOn(Activity activity, int switchId) {
        assertTrue(view(activity, switchId).isChecked());
        // Locked means checked and disabled, so the user cannot switch it back off.
        assertFalse(view(activity, switchId).isEnabled());
    }

    /** A grant locks the switch on. */
    private static void grant(ComponentActivity activity, int switchId, String permission) {
        tapAndAnswer(activity, switchId, permission, true, false);
        assertLockedOn(activity, switchId);
    }

    /** The overlay switch opens the system overlay page (request 99); coming back with the grant locks it on. */
    private static void grantOverlay(Activity activity) {
        tap(activity, R.id.swFloatingPermission);
        // The overlay switch uses a for-result start, unlike the runtime switches, so it is read
        // from the queue that keeps the request code.
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(99, overlay.requestCode);
        // Set before the reply, because the reply carries no data and only this setting can turn
        // the switch on.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertLockedOn(activity, R.id.swFloatingPermission);
    }

    @Test
    public void firstPermissionScreenGrantsThroughItsSwitchesAndContinues() {
        // Runs the splash with this flag false; on this screen that leads continue to
        // IntroActivity, as the last assertion checks.
        SplashState.runSplash("is_show_intro_first", false);
        FirstPermissionActivity activity = Robolectric.buildActivity(FirstPermissionActivity.class).setup().get();
        denyTwice(activity, R.id.swMicroPermission, Manifest.permission.RECORD_AUDIO);
        // Two denials leave the counter at 1; the default of 0 makes a missing key fail.
        assertEquals(1, prefs(activity).getInt("shared_count_key", 0));
        // After two denials the same switch can still be granted.
        grant(activity, R.id.swMicroPermission, Manifest.permission.RECORD_AUDIO);
        grant(activity, R.id.swNotifyPermission, Manifest.permission.POST_NOTIFICATIONS);
        grantOverlay(activity);

        tap(activity, R.id.tvContinue);
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void microphoneScreenGrantsThroughItsSwitchAndContinues() {
        // With the flag true, continue on this screen leads home instead.
        SplashState.runSplash("is_show_intro_first", true);
        FirstPermissionNewActivity activity = Robolectric.buildActivity(FirstPermissionNewActivity.class).setup().get();
        denyTwice(activity, R.id.swMicroPermission, Manifest.permission.RECORD_AUDIO);
        grant(activity, R.id.swMicroPermission, Manifest.permission.RECORD_AUDIO);

        tap(activity, R.id.tvContinue);
        assertEquals(HOME, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionManagerGrantsThroughItsSwitchesAndGoesBack() {
        SplashState.runSplash();
        PermissionManagerActivity activity = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        denyTwice(activity, R.id.swNotifyPermission, Manifest.permission.POST_NOTIFICATIONS);
        grant(activity, R.id.swMicroPermission, Manifest.permission.RECORD_AUDIO);
        grant(activity, R.id.swNotifyPermission, Manifest.permission.POST_NOTIFICATIONS);
        grantOverlay(activity);

        tap(activity, R.id.ivBack);
        // Back finishes the screen rather than starting another.
        assertTrue(activity.isFinishing());
    }
}
