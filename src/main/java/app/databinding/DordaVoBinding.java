/*
 * Bundles the views of an edge-lighting screen into final fields that are set once, in the
 * constructor, and never change. The caller finds every view and passes it in, and getRoot returns
 * the FrameLayout root as the ViewBinding contract requires. The fields are checkboxes, image
 * buttons, three RecyclerViews, four SeekBars whose names match four value TextViews, and plain
 * Views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_edge_lighting. DordaVoActivity looks the views up and passes them in.
 */
public final class DordaVoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final CheckBox cbAlowOtherApp;

    @NonNull
    public final CheckBox cbLinkTopRadius;

    @NonNull
    public final FrameLayout flAllowedOtherApp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOnOff;

    @NonNull
    public final RecyclerView rvBorderStyle;

    @NonNull
    public final RecyclerView rvLightingColor;

    @NonNull
    public final RecyclerView rvLightingColorSelected;

    @NonNull
    public final SeekBar seekbarBottomRadius;

    @NonNull
    public final SeekBar seekbarSpeed;

    @NonNull
    public final SeekBar seekbarTopRadius;

    @NonNull
    public final SeekBar seekbarWidth;

    @NonNull
    public final TextView tvBottomRadiusValue;

    @NonNull
    public final TextView tvSpeedValue;

    @NonNull
    public final TextView tvTapToActive;

    @NonNull
    public final TextView tvTopRadiusValue;

    @NonNull
    public final TextView tvWidthValue;

    @NonNull
    public final View view;

    @NonNull
    public final View viewBorderStyle;

    @NonNull
    public final View viewLineBottom;

    /**
     * The twenty-one arguments map one to one onto the fields of the same name. After root they
     * run in alphabetical order, so callers must keep to that order: a swapped pair of SeekBars or
     * TextViews still compiles but binds each field to the other's view.
     */
    public DordaVoBinding(@NonNull FrameLayout root, @NonNull CheckBox cbAlowOtherApp, @NonNull CheckBox cbLinkTopRadius, @NonNull FrameLayout flAllowedOtherApp, @NonNull ImageView ivBack, @NonNull ImageView ivOnOff, @NonNull RecyclerView rvBorderStyle, @NonNull RecyclerView rvLightingColor, @NonNull RecyclerView rvLightingColorSelected, @NonNull SeekBar seekbarBottomRadius, @NonNull SeekBar seekbarSpeed, @NonNull SeekBar seekbarTopRadius, @NonNull SeekBar seekbarWidth, @NonNull TextView tvBottomRadiusValue, @NonNull TextView tvSpeedValue, @NonNull TextView tvTapToActive, @NonNull TextView tvTopRadiusValue, @NonNull TextView tvWidthValue, @NonNull View view, @NonNull View viewBorderStyle, @NonNull View viewLineBottom) {
        this.root = root;
        this.cbAlowOtherApp = cbAlowOtherApp;
        this.cbLinkTopRadius = cbLinkTopRadius;
        this.flAllowedOtherApp = flAllowedOtherApp;
        this.ivBack = ivBack;
        this.ivOnOff = ivOnOff;
        this.rvBorderStyle = rvBorderStyle;
        this.rvLightingColor = rvLightingColor;
        this.rvLightingColorSelected = rvLightingColorSelected;
        this.seekbarBottomRadius = seekbarBottomRadius;
        this.seekbarSpeed = seekbarSpeed;
        this.seekbarTopRadius = seekbarTopRadius;
        this.seekbarWidth = seekbarWidth;
        this.tvBottomRadiusValue = tvBottomRadiusValue;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTapToActive = tvTapToActive;
        this.tvTopRadiusValue = tvTopRadiusValue;
        this.tvWidthValue = tvWidthValue;
        this.view = view;
        this.viewBorderStyle = viewBorderStyle;
        this.viewLineBottom = viewLineBottom;
    }

    /**
     * Returns the stored root on every call, which is the outermost view of the bound screen under
     * the ViewBinding contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
