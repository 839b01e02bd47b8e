/*
 * Handles taps for two targets chosen by kind. Kind 0 unchecks switchThird on
 * FirstPermissionActivity and requests POST_NOTIFICATIONS through its
 * notificationPermissionLauncher. Any other kind opens SearchOnlineActivity from
 * RightMusicFragment, passing a search text built from the current song and singer names.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.firstpermission.FirstPermissionActivity;
import com.valledex.equalizerpro.ui.component.webview.SearchOnlineActivity;

import app.databinding.MusicRightBinding;
import app.ui.music.RightMusicFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchOnlineClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A FirstPermissionActivity for kind 0 or a RightMusicFragment otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FirstPermissionActivity activity = (FirstPermissionActivity) target;

                int DEFAULT_REQUEST_CODE = FirstPermissionActivity.DEFAULT_REQUEST_CODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tap has already toggled the switch; it is reset so that only the permission
                // result decides its state.
                activity.getBinding().switchThird.setChecked(false);
                ActivityResultLauncher<String> launcher = activity.notificationPermissionLauncher;
                launcher.launch("android.permission.POST_NOTIFICATIONS");
                break;
            }

            default: {
                RightMusicFragment fragment = (RightMusicFragment) target;

                int DEFAULT_INDEX = RightMusicFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when tapped.
                Intent intent = new Intent(fragment.requireActivity(), SearchOnlineActivity.class);
                Object value = fragment.binding.getValue();

                Object content = ((MusicRightBinding) value).songName.getText();
                Object artist = ((MusicRightBinding) fragment.binding.getValue()).singerName.getText();
                // Both TextView contents are passed as format arguments to the
                // search_online_content resource.
                String prompt = fragment.getResources().getString(R.string.search_online_content, content, artist);

                Intrinsics.checkNotNullExpressionValue(prompt, "getString(R.string.searc\u2026nt, songName, singerName)");
                // The text travels under the send_search_content key, so the receiving screen must
                // read that same key.
                intent.putExtra("send_search_content", prompt);
                fragment.startActivity(intent);
                break;
            }
        }
    }

    public SearchOnlineClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
