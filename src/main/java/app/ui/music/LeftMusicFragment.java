/*
 * Left page of the music pager, with an audio visualizer and a permission prompt. The view binding
 * is inflated lazily on the first getBinding call and kept for the fragment's lifetime, so
 * onCreateView returns the same root every time it runs. The view model comes from the activity's
 * store and factory, so it is shared at activity scope. onCreate observes the FFT bytes, which are
 * forwarded to the visualizer, and the record-audio grant, which shows or hides the permission
 * layout. onCreateView wires the prompt so that a click sets requestAudioPermission.
 */
package app.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.databinding.MusicLeftBinding;
import app.homenew.HomeNewViewModel;
import app.ui2.LiveDataDispatcher;
import app.ui2.LiveDataForwarder;

import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LeftMusicFragment extends Fragment {

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int DEFAULT_INDEX;

    // Inflates the layout and binds the required child views, failing on the first one that is missing.
    final class LeftBindingInflater extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Inflated with no parent and not attached; the fragment framework adds the returned
            // root to its container.
            View view = LeftMusicFragment.this.getLayoutInflater().inflate(com.valledex.equalizerpro.R.layout.fragment_music_left, null, false);
            // missingId always holds the ID being checked, so the exception names the first view
            // that is absent. For example, a layout without tvSongName fails with that ID's name.
            int missingId = com.valledex.equalizerpro.R.id.flPermission;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.flPermission);
            if (layout != null) {
                missingId = com.valledex.equalizerpro.R.id.tvEnablePermission;
                TextView enablePermission = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvEnablePermission);
                if (enablePermission != null) {
                    missingId = com.valledex.equalizerpro.R.id.tvSingerName;
                    TextView singerName = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvSingerName);
                    if (singerName != null) {
                        missingId = com.valledex.equalizerpro.R.id.tvSongName;
                        TextView songName = (TextView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.tvSongName);
                        if (songName != null) {
                            missingId = com.valledex.equalizerpro.R.id.vavMusic;
                            VisualizerAudioView visualizer = (VisualizerAudioView) ViewBindings.findChildViewById(view, com.valledex.equalizerpro.R.id.vavMusic);
                            if (visualizer != null) {
                                // tvSingerName and tvSongName must exist for this return to be
                                // reached, though the binding is built only from the root, layout,
                                // enable text and visualizer.
                                return new MusicLeftBinding((ScrollView) view, layout, enablePermission, visualizer);
                            }
                        }
                    }
                }
            }
            // The resource name has the form package:id/entry, which makes the failing view
            // identifiable.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LeftBindingInflater() {
            super(0);
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still inflate the layout
     * only once.
     */
    public final Lazy binding = LazyKt.lazy(new LeftBindingInflater());
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public LeftMusicFragment() {
        // Resolved on first getValue through the activity's store and factory, so the fragment
        // must be attached by then or requireActivity throws IllegalStateException.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeNewViewModel.class), new LeftViewModelStoreProvider(this), new LeftViewModelFactoryProvider(this));
    }

    public final MusicLeftBinding getBinding() {
        return (MusicLeftBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both observers use this fragment as lifecycle owner, so they end when it is destroyed.
        LiveData liveData = ((HomeNewViewModel) this.viewModel.getValue()).fftData;
        // Each emitted byte array reaches the visualizer's updateSpectrum.
        VisualizerBytesHandler callback = new VisualizerBytesHandler(this);
        liveData.observe(this, new LiveDataForwarder(callback, 1));
        LiveData liveData2 = ((HomeNewViewModel) this.viewModel.getValue()).recordAudioGranted;
        PermissionLayoutVisibilityHandler callback2 = new PermissionLayoutVisibilityHandler(this);
        // The record-audio grant controls whether the permission layout shows.
        liveData2.observe(this, new LiveDataDispatcher(callback2, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // If no observer has run yet, this is where the binding is inflated.
        getBinding().enablePermission.setOnClickListener(new PermissionClickListener(this));
        ScrollView scrollView = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
        return scrollView;
    }
}
