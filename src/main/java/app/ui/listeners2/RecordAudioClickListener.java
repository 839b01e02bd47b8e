/*
 * Handles taps on two screens selected by kind. Kind 0 unchecks switchRecordAudio on
 * FirstPermissionNewActivity and launches its microphonePermissionLauncher for RECORD_AUDIO. Any
 * other kind toggles the tapped category item's selection on SelectCategoryActivity and sets the
 * Next label.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionNewActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.databinding.CategoryItemBinding;
import app.databinding.FirstPermissionNewBinding;
import app.ui.LocaleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAudioClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * FirstPermissionNewBinding for kind 0 and CategoryItemBinding otherwise; the host must be the
     * matching activity.
     */
    public final ViewBinding binding;
    public final LocaleActivity host;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FirstPermissionNewBinding binding = (FirstPermissionNewBinding) this.binding;
                FirstPermissionNewActivity activity = (FirstPermissionNewActivity) this.host;

                int DEFAULT_REQUEST_CODE = FirstPermissionNewActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Undoes the switch's own toggle from the tap, so only a granted result turns it
                // on.
                binding.switchRecordAudio.setChecked(false);
                ActivityResultLauncher<String> launcher = activity.microphonePermissionLauncher;
                // The literal string equals Manifest.permission.RECORD_AUDIO, so this request
                // matches the one sent from the other screens.
                launcher.launch("android.permission.RECORD_AUDIO");
                break;
            }

            default: {
                CategoryItemBinding binding = (CategoryItemBinding) this.binding;
                SelectCategoryActivity activity = (SelectCategoryActivity) this.host;

                int DEFAULT_VALUE = SelectCategoryActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // v is the tapped view; its selected state flips and the label is rewritten on
                // every tap.
                v.setSelected(!v.isSelected());
                String nextLabel = activity.getString(R.string.next);
                binding.tvNext.setText(nextLabel);
                break;
            }
        }
    }

    public RecordAudioClickListener(int kind, ViewBinding binding, LocaleActivity host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }
}
