/*
 * Wraps the views of activity_edge_lighting_old. inflate inflates that layout and looks up
 * seventeen child ids in a fixed order, failing on the first one not found. It hands the views by
 * position to the constructor, which stores them under field names that differ from the ids; each
 * field's comment gives its id. getRoot returns the inflated FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;

/**
 * Holds the equalizer panel's views. No lookup or null check happens here, so the caller must pass
 * views it has already found.
 */
public final class ActivityEdgeLightingOldBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Bound from flAllowedOtherApp.
     */
    @NonNull
    public final FrameLayout bandContainer;

    /**
     * Bound from cbAlowOtherApp.
     */
    @NonNull
    public final CheckBox checkBoxLeft;

    /**
     * Bound from cbLinkTopRadius.
     */
    @NonNull
    public final CheckBox checkBoxRight;

    /**
     * Bound from rvLightingColorSelected.
     */
    @NonNull
    public final RecyclerView bandList;

    /**
     * Bound from ivBack.
     */
    @NonNull
    public final ImageView bandIconLeft;

    /**
     * Bound from ivOnOff.
     */
    @NonNull
    public final ImageView bandIconRight;

    /**
     * Bound from tvBottomRadiusValue.
     */
    @NonNull
    public final TextView labelOne;

    /**
     * Bound from tvSpeedValue.
     */
    @NonNull
    public final TextView labelTwo;

    /**
     * Bound from tvTopRadiusValue.
     */
    @NonNull
    public final TextView labelThree;

    /**
     * Bound from tvWidthValue.
     */
    @NonNull
    public final TextView labelFour;

    /**
     * Bound from view.
     */
    @NonNull
    public final View divider;

    /**
     * Bound from rvLightingColor.
     */
    @NonNull
    public final RecyclerView effectList;

    /**
     * Bound from rvBorderStyle.
     */
    @NonNull
    public final RecyclerView presetList;

    /**
     * Bound from seekbarBottomRadius.
     */
    @NonNull
    public final SeekBar sliderOne;

    /**
     * Bound from seekbarSpeed.
     */
    @NonNull
    public final SeekBar sliderTwo;

    /**
     * Bound from seekbarTopRadius.
     */
    @NonNull
    public final SeekBar sliderThree;

    /**
     * Bound from seekbarWidth.
     */
    @NonNull
    public final SeekBar sliderFour;

    /**
     * Parameter order differs from field order. checkBoxLeft comes before bandContainer, and the
     * lists arrive as preset, effect, band. Positional callers must follow this signature, not the
     * field list.
     */
    public ActivityEdgeLightingOldBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxLeft,
            @NonNull CheckBox checkBoxRight, @NonNull FrameLayout bandContainer,
            @NonNull ImageView bandIconLeft, @NonNull ImageView bandIconRight,
            @NonNull RecyclerView presetList, @NonNull RecyclerView effectList,
            @NonNull RecyclerView bandList, @NonNull SeekBar sliderOne,
            @NonNull SeekBar sliderTwo, @NonNull SeekBar sliderThree,
            @NonNull SeekBar sliderFour, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull View divider) {
        this.root = rootView;
        this.bandContainer = bandContainer;
        this.checkBoxLeft = checkBoxLeft;
        this.checkBoxRight = checkBoxRight;
        this.bandList = bandList;
        this.bandIconLeft = bandIconLeft;
        this.bandIconRight = bandIconRight;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
        this.effectList = effectList;
        this.presetList = presetList;
        this.sliderOne = sliderOne;
        this.sliderTwo = sliderTwo;
        this.sliderThree = sliderThree;
        this.sliderFour = sliderFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the old edge-lighting screen, activity_edge_lighting_old, and binds its views in the
     * constructor's order.
     */
    @NonNull
    public static ActivityEdgeLightingOldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add getRoot to a window or parent itself.
        // The root is cast to FrameLayout below, so the layout's root element must be one.
        View root = inflater.inflate(R.layout.activity_edge_lighting_old, null, false);
        // This array follows the constructor's parameter order after rootView. A new id must go in
        // at the matching index and into the casts below.
        int[] ids = {R.id.cbAlowOtherApp, R.id.cbLinkTopRadius, R.id.flAllowedOtherApp, R.id.ivBack, R.id.ivOnOff, R.id.rvBorderStyle, R.id.rvLightingColor, R.id.rvLightingColorSelected, R.id.seekbarBottomRadius, R.id.seekbarSpeed, R.id.seekbarTopRadius, R.id.seekbarWidth, R.id.tvBottomRadiusValue, R.id.tvSpeedValue, R.id.tvTopRadiusValue, R.id.tvWidthValue, R.id.view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = e.a_2.e(root, ids[i]);
            // Any id the lookup does not find stops binding at once, before any cast runs.
            if (views[i] == null) {
                // The message carries the full resource name, for example one ending in id/ivBack,
                // so the absent view can be traced.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // views[16] is passed as a plain View, so that id may be any view type. Every other index
        // must match its cast or a ClassCastException follows.
        return new ActivityEdgeLightingOldBinding((FrameLayout) root, (CheckBox) views[0], (CheckBox) views[1],
                (FrameLayout) views[2], (ImageView) views[3], (ImageView) views[4], (RecyclerView) views[5],
                (RecyclerView) views[6], (RecyclerView) views[7], (SeekBar) views[8], (SeekBar) views[9],
                (SeekBar) views[10], (SeekBar) views[11], (TextView) views[12], (TextView) views[13],
                (TextView) views[14], (TextView) views[15], views[16]);
    }
}
