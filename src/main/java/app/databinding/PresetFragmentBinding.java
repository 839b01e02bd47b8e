/*
 * Inflates the preset screen, a FrameLayout holding a CustomIndicator and a ViewPager2, and
 * exposes them as indicator and viewPagerPreset. inflate checks the ids in that order and throws,
 * naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.CustomIndicator;

public final class PresetFragmentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CustomIndicator indicator;

    @NonNull
    public final ViewPager2 viewPagerPreset;

    public PresetFragmentBinding(@NonNull FrameLayout rootView, @NonNull CustomIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.indicator = indicator;
        this.viewPagerPreset = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PresetFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        int id;
        // No parent is passed, so the returned root is detached and the caller must add it to a
        // container.
        View view = inflater.inflate(R.layout.fragment_preset, null, false);
        id = R.id.indicatorPreset;
        CustomIndicator indicatorPreset = (CustomIndicator) e.a_2.e(view, id);
        // If the indicator is missing, viewPagerPreset is never looked up and id stays
        // indicatorPreset for the message below.
        if (indicatorPreset != null) {
            id = R.id.viewPagerPreset;
            ViewPager2 viewPagerPreset = (ViewPager2) e.a_2.e(view, id);
            if (viewPagerPreset != null) {
                // The cast assumes the layout's root is a FrameLayout; any other root class throws
                // ClassCastException.
                return new PresetFragmentBinding((FrameLayout) view, indicatorPreset, viewPagerPreset);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
