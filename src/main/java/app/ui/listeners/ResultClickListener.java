/*
 * Click listener in which kind picks one of four actions and fixes the type target must be cast
 * to. The actions are finishing the settings activity with a result, cancelling a dialog, opening
 * the save sheet, or sending a media key from the home fragment.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valledex.equalizerpro.ui.component.advancedsettings.AdvancedSettingsActivity;

import app.ui2.HomeMusicFragment;
import app.ui2.EqualizerFragment;

public final class ResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResultClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdvancedSettingsActivity activity = (AdvancedSettingsActivity) this.target;
                Intent intent = new Intent();
                // sendResult is read at click time, so the caller receives its latest value.
                intent.putExtra("send_result", activity.sendResult);
                // -1 is Activity.RESULT_OK; setResult must precede finish() for the result to
                // reach the caller.
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
            case 1: {
                Dialog dialog = (AlertDialog) this.target;
                // cancel() rather than dismiss(), so any cancel listener attached to the dialog
                // also runs.
                dialog.cancel();
                break;
            }
            case 2: {
                EqualizerFragment fragment = (EqualizerFragment) this.target;
                fragment.getViewModel().openSaveSheet.setValue(Boolean.TRUE);
                break;
            }
            default: {
                HomeMusicFragment fragment = (HomeMusicFragment) this.target;
                // 87 is Android's KeyEvent.KEYCODE_MEDIA_NEXT.
                fragment.getViewModel().sendMediaKey(87);
                break;
            }
        }
    }
}
