/*
 * Click handler for the right music page. It builds a GET_CONTENT intent whose data is the
 * external audio media URI and launches it through the owning fragment's result launcher.
 */
package app.ui.music;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AudioImportClickListener implements View.OnClickListener {

    public final RightMusicFragment fragment;

    public AudioImportClickListener(RightMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = RightMusicFragment.DEFAULT_INDEX;
        RightMusicFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // GET_CONTENT action with the external audio media URI as its data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // The launcher is registered in the fragment's constructor, so it is ready before any
        // click. The picked result goes to the callback registered there.
        owner.launcher.launch(intent);
    }
}
