/*
 * Holds a ScrollView page with a permission layout, its enable TextView and an audio visualizer,
 * each set once through the constructor; getRoot returns the ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.ui.component.customview.VisualizerAudioView;

public final class MusicLeftBinding implements ViewBinding {

    @NonNull
    public final ScrollView root;

    @NonNull
    public final FrameLayout permissionLayout;

    @NonNull
    public final TextView enablePermission;

    @NonNull
    public final VisualizerAudioView visualizer;

    /**
     * Views are stored exactly as passed, with no lookup, so the caller must supply views from the
     * same inflated page.
     */
    public MusicLeftBinding(@NonNull ScrollView rootView, @NonNull FrameLayout permissionLayout, @NonNull TextView enablePermission,
            @NonNull VisualizerAudioView visualizer) {
        this.root = rootView;
        this.permissionLayout = permissionLayout;
        this.enablePermission = enablePermission;
        this.visualizer = visualizer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
