/*
 * Holds a ScrollView page of four TextViews, two for the lyrics and search actions and two for
 * song and singer names; getRoot returns the ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MusicRightBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;

    @NonNull
    public final TextView addLocalLyrics;

    @NonNull
    public final TextView searchOnline;

    @NonNull
    public final TextView singerName;

    @NonNull
    public final TextView songName;

    /**
     * All four text arguments share one type, so their order (add lyrics, search, singer, song) is
     * the only guard against binding the wrong view.
     */
    public MusicRightBinding(@NonNull ScrollView rootView, @NonNull TextView addLocalLyrics, @NonNull TextView searchOnline,
            @NonNull TextView singerName, @NonNull TextView songName) {
        this.root = rootView;
        this.addLocalLyrics = addLocalLyrics;
        this.searchOnline = searchOnline;
        this.singerName = singerName;
        this.songName = songName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
