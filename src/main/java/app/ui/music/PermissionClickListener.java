/*
 * Click handler for the left page's enable-permission text. It sets requestAudioPermission to true
 * on the activity-scoped view model, where observers of that LiveData act on it; setValue requires
 * the main thread, which is where clicks are delivered.
 */
package app.ui.music;

import android.view.View;

import app.homenew.HomeNewViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {

    public final LeftMusicFragment fragment;

    public PermissionClickListener(LeftMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = LeftMusicFragment.DEFAULT_INDEX;
        LeftMusicFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((HomeNewViewModel) owner.viewModel.getValue()).requestAudioPermission.setValue(Boolean.TRUE);
    }
}
