/*
 * Right page of the music pager, with song and singer names and two actions. The constructor
 * registers an activity-result launcher whose results go to a DelegatingCallback holding this
 * fragment. Registering at construction meets the Activity Result API rule that registration
 * happens before the fragment is created. The view binding is inflated lazily and kept for the
 * fragment's lifetime. onCreateView attaches a search-online listener and an audio-import
 * listener, and the import listener launches through this launcher.
 */
package app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.MusicRightBinding;
import app.homenew.HomeNewViewModel;
import app.ui.DelegatingCallback;
import app.ui.listeners2.SearchOnlineClickListener;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RightMusicFragment extends Fragment {

    public static final int DEFAULT_INDEX;
    /**
     * Set once in the constructor and used by AudioImportClickListener to start the audio picker.
     */
    public final ActivityResultLauncher launcher;

    // Inflates the layout and binds the required child views, failing on the first one that is missing.
    final class RightBindingInflater extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Inflated without a parent; the fragment framework attaches the returned root.
            View view = RightMusicFragment.this.getLayoutInflater().inflate(com.valledex.equalizerpro.R.layout.fragment_music_right, null, false);
            // missingId follows the check in progress, so the exception reports the first absent
            // view.
            int missingId = com.valledex.equalizerpro.R.id.tvAddLocalLyrics;
            TextView addLocalLyrics = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvAddLocalLyrics);
            if (addLocalLyrics != null) {
                missingId = com.valledex.equalizerpro.R.id.tvSearchOnline;
                TextView searchOnline = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvSearchOnline);
                if (searchOnline != null) {
                    missingId = com.valledex.equalizerpro.R.id.tvSingerName;
                    TextView singerName = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvSingerName);
                    if (singerName != null) {
                        missingId = com.valledex.equalizerpro.R.id.tvSongName;
                        TextView songName = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvSongName);
                        if (songName != null) {
                            // All four checked views are passed on with the root, and onCreateView
                            // relies on addLocalLyrics and searchOnline.
                            return new MusicRightBinding((ScrollView) view, addLocalLyrics, searchOnline, singerName, songName);
                        }
                    }
                }
            }
            // Produces a name such as package:id/entry so the missing view can be found in the
            // layout.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        RightBindingInflater() {
            super(0);
        }
    }

    /**
     * Inflation happens on the first getValue, which is normally in onCreateView, and the same
     * binding is reused afterwards.
     */
    public final Lazy binding = LazyKt.lazy(new RightBindingInflater());

    static {
        DEFAULT_INDEX = 0;
    }

    public RightMusicFragment() {
        new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeNewViewModel.class), new RightViewModelStoreProvider(this), new RightViewModelFactoryProvider(this));
        // StartActivityForResult hands the callback an ActivityResult with the result code and any
        // returned intent.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.launcher = registerForActivityResult(contract, new DelegatingCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MusicRightBinding binding = (MusicRightBinding) this.binding.getValue();
        // searchOnline gets SearchOnlineClickListener constructed with 1 and this fragment.
        binding.searchOnline.setOnClickListener(new SearchOnlineClickListener(1, this));
        AudioImportClickListener listener = new AudioImportClickListener(this);
        binding.addLocalLyrics.setOnClickListener(listener);
        // The second getValue returns the same binding as above, not a new inflation.
        ScrollView scrollView = ((MusicRightBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
        return scrollView;
    }
}
