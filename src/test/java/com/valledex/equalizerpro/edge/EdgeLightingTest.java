/*
 * Exercises the edge-lighting screens end to end under Robolectric. Each test opens
 * DordaVoActivity or DordaVoOldActivity after a splash run and changes controls. It checks the
 * overlay preview and app_shared_preference, then closes and reopens the screen to prove the
 * change was stored and restored. The controller kept in a field lets reopen and the After method
 * end the last screen through pause, stop and destroy, as a real close would.
 */
package com.valledex.equalizerpro.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.SplashState;
import com.valledex.equalizerpro.ui.component.customview.DordaVo;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingTest {
    /**
     * Controller of the last screen opened; it is null until a test opens one, so the After method
     * then does nothing.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void closeTheScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    private <T extends Activity> T open(Class<T> screen) {
        SplashState.runSplash();
        // Starts the screen with an explicit intent and keeps its controller; idling lets posted
        // view setup, such as attaching the preview, finish.
        ActivityController<T> opened = Robolectric.buildActivity(screen, new Intent(app(), screen)).setup();
        controller = opened;
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    private DordaVoActivity open() {
        return open(DordaVoActivity.class);
    }

    private DordaVoActivity reopen() {
        // Destroys the current screen first, so the new one can only show what was saved.
        closeTheScreen();
        return open();
    }

    private DordaVo preview(DordaVoActivity activity) {
        return activity.overlayView.dordaVo;
    }

    /**
     * The holder at that position must be laid out, or findViewHolderForAdapterPosition returns
     * null; idling runs the updates the click posts.
     */
    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int pref(String key) {
        // -1 marks a key that was never written.
        return app().getSharedPreferences("app_shared_preference", 0).getInt(key, -1);
    }

    @Test
    public void opensWithTheDefaultsInControlsAndPreview() {
        // Defaults: top radius 40 in the slider, the label and the preview; light on; three chosen
        // colours; 27 border styles; and edge width 10.
        DordaVoActivity activity = open();
        assertEquals(40, activity.getBinding().seekbarTopRadius.getProgress());
        assertEquals("40", activity.getBinding().tvTopRadiusValue.getText().toString());
        assertTrue(activity.getBinding().ivOnOff.isSelected());
        assertEquals(3, activity.getBinding().rvLightingColorSelected.getAdapter().getItemCount());
        assertEquals(27, activity.getBinding().rvBorderStyle.getAdapter().getItemCount());
        assertTrue(preview(activity).isAttachedToWindow());
        assertEquals(40f, preview(activity).getTopRadius(), 0f);
        assertEquals(10f, preview(activity).getEdgeWidth(), 0f);
    }

    @Test
    public void addTwoColoursRemoveOneAndTheyAreBackOnReopen() {
        DordaVoActivity activity = open();
        // Adds palette items 3 and 4, then taps the first chosen colour and removes it with its
        // remove icon.
        click(activity.getBinding().rvLightingColor, 3);
        click(activity.getBinding().rvLightingColor, 4);
        click(activity.getBinding().rvLightingColorSelected, 0);
        activity.getBinding().rvLightingColorSelected.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ivRemove).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Four colours are expected: three defaults plus two added minus one removed.
        int blue = Color.parseColor("#0000FE");
        List<Integer> expected = List.of(blue, Color.parseColor("#01FF02"), Color.parseColor("#FE0000"), Color.parseColor("#FFFF00"));
        assertEquals(expected, activity.getViewModel().colorBuffer);
        String saved = app().getSharedPreferences("app_shared_preference", 0).getString("edge_colors", "");
        // Each colour is saved as its signed ARGB int followed by a comma and a space, the last
        // included; for example #01FF02 is 0xFF01FF02, which is -16646398.
        assertEquals(blue + ", -16646398, -131072, -256, ", saved);

        activity = reopen();
        assertEquals(expected, activity.getViewModel().colorBuffer);
        assertEquals(4, activity.getBinding().rvLightingColorSelected.getAdapter().getItemCount());
    }

    @Test
    public void borderStyleIsSavedShownAndSelectedOnReopen() {
        DordaVoActivity activity = open();
        // Picking style 5 saves its drawable id under edge_shape_id and sets it on the preview;
        // the last broadcast sent must be action_update_notify.
        click(activity.getBinding().rvBorderStyle, 5);
        assertEquals(R.drawable.border_style_5, pref("edge_shape_id"));
        assertEquals(R.drawable.border_style_5, preview(activity).getBitmapIcon());
        List<Intent> sent = shadowOf((Application) app()).getBroadcastIntents();
        assertEquals("action_update_notify", sent.get(sent.size() - 1).getAction());

        activity = reopen();
        assertEquals(R.drawable.border_style_5, preview(activity).getBitmapIcon());
        RecyclerView styles = activity.getBinding().rvBorderStyle;
        // On reopen, only the saved style's item is selected.
        assertTrue(styles.findViewHolderForAdapterPosition(5).itemView.isSelected());
        assertFalse(styles.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void slidersMoveThePreviewAndAreSaved() {
        DordaVoActivity activity = open();
        // setProgress alone, with no touch, moves the preview.
        activity.getBinding().seekbarTopRadius.setProgress(60);
        assertEquals(60f, preview(activity).getTopRadius(), 0f);
        assertEquals(40, activity.getBinding().seekbarBottomRadius.getProgress());
        activity.getBinding().seekbarBottomRadius.setProgress(20);
        assertEquals(20f, preview(activity).getBottomRadius(), 0f);
        // Checking the link disables the bottom slider, and later top changes are copied to it.
        activity.getBinding().cbLinkTopRadius.performClick();
        assertFalse(activity.getBinding().seekbarBottomRadius.isEnabled());
        activity.getBinding().seekbarTopRadius.setProgress(70);
        assertEquals(70, activity.getBinding().seekbarBottomRadius.getProgress());
        assertEquals(70f, preview(activity).getBottomRadius(), 0f);
        // Width is shown as progress plus one: progress 4 reads 5 in the label, the preview and
        // edge_width.
        activity.getBinding().seekbarWidth.setProgress(4);
        assertEquals("5", activity.getBinding().tvWidthValue.getText().toString());
        assertEquals(5f, preview(activity).getEdgeWidth(), 0f);
        SeekBar speed = activity.getBinding().seekbarSpeed;
        speed.setProgress(25);
        // The speed listener's stop-tracking step is run by hand on the new progress before the
        // preview speed is checked.
        new app.dordavo.ui.SpeedSeekListener(activity.getBinding(), activity).onStopTrackingTouch(speed);
        assertEquals(25f, preview(activity).getSpeed(), 0f);

        activity = reopen();
        // Reopen must restore both radii at 70, the link checked with the bottom slider still
        // disabled, width 5 and speed 25.
        assertEquals(70, activity.getBinding().seekbarTopRadius.getProgress());
        assertEquals(70, activity.getBinding().seekbarBottomRadius.getProgress());
        assertTrue(activity.getBinding().cbLinkTopRadius.isChecked());
        assertFalse(activity.getBinding().seekbarBottomRadius.isEnabled());
        assertEquals(5, pref("edge_width"));
        assertEquals(5f, preview(activity).getEdgeWidth(), 0f);
        assertEquals(25f, preview(activity).getSpeed(), 0f);
    }

    @Test
    public void widthIsShownAsSavedOnReopenAndATouchKeepsIt() {
        open().getBinding().seekbarWidth.setProgress(4);

        DordaVoActivity activity = reopen();
        SeekBar width = activity.getBinding().seekbarWidth;
        assertEquals(4, width.getProgress());
        assertEquals("5", activity.getBinding().tvWidthValue.getText().toString());
        app.dordavo.ui.WidthSeekListener touch = new app.dordavo.ui.WidthSeekListener(activity.getBinding(), activity);
        // A touch at the restored progress reports 4 again; stopping must leave edge_width at 5
        // rather than moving it another step.
        touch.onProgressChanged(width, width.getProgress(), true);
        touch.onStopTrackingTouch(width);
        assertEquals(5, pref("edge_width"));
    }

    @Test
    public void lightTurnsOffAndOnAndStaysSo() {
        DordaVoActivity activity = open();
        // Tapping the switch turns the preview off and sets the prompt to the tap_to_active text.
        activity.getBinding().ivOnOff.performClick();
        assertFalse(preview(activity).getState());
        assertEquals(activity.getString(R.string.tap_to_active), activity.getBinding().tvTapToActive.getText().toString());

        activity = reopen();
        assertFalse(activity.getBinding().ivOnOff.isSelected());
        assertFalse(preview(activity).getState());
        activity.getBinding().ivOnOff.performClick();
        assertTrue(preview(activity).getState());
        // Turning the light back on is saved as edge_light_state true.
        assertTrue(app().getSharedPreferences("app_shared_preference", 0).getBoolean("edge_light_state", false));
    }

    @Test
    public void allowOverOtherAppsAsksForThePermissionThenKeepsTheResult() {
        DordaVoActivity activity = open();
        // Checking the box must start the overlay-permission settings screen for this package with
        // request code 99.
        activity.getBinding().cbAlowOtherApp.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:" + app().getPackageName(), request.intent.getDataString());
        assertEquals(99, request.requestCode);

        // The permission is granted before the result is delivered, so the result handler sees it:
        // the box stays checked and the preview draws over apps.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(activity.getBinding().cbAlowOtherApp.isChecked());
        assertTrue(preview(activity).getDrawOverApps());

        activity = reopen();
        assertTrue(activity.getBinding().cbAlowOtherApp.isChecked());
        assertTrue(preview(activity).getDrawOverApps());
    }

    @Test
    public void oldScreenKeepsItsChangesAndBackReturnsOk() {
        // The older screen must keep top radius 55, the light off and style 2 across a reopen, and
        // Back must finish it with RESULT_OK.
        DordaVoOldActivity activity = open(DordaVoOldActivity.class);
        DordaVo preview = activity.overlayView.dordaVo;
        assertEquals(40f, preview.getTopRadius(), 0f);
        ((SeekBar) activity.findViewById(R.id.seekbarTopRadius)).setProgress(55);
        assertEquals(55f, preview.getTopRadius(), 0f);
        activity.findViewById(R.id.ivOnOff).performClick();
        assertFalse(preview.getState());
        RecyclerView styles = activity.findViewById(R.id.rvBorderStyle);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.drawable.border_style_2, preview.getBitmapIcon());

        closeTheScreen();
        // Reopening the old screen must bring back all three changes in its preview.
        activity = open(DordaVoOldActivity.class);
        preview = activity.overlayView.dordaVo;
        assertEquals(55f, preview.getTopRadius(), 0f);
        assertFalse(preview.getState());
        assertEquals(R.drawable.border_style_2, preview.getBitmapIcon());

        activity.findViewById(R.id.ivBack).performClick();
        // Idling after Back runs any work it posted before finishing and the result code are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
