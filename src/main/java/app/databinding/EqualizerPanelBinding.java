package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ColorPickerState;

/**
 * Holds the equalizer panel's views. No lookup or null check happens here, so the caller must pass
 * views it has already found.
 */
public final class EqualizerPanelBinding implements ColorPickerState {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout bandContainer;

    @NonNull
    public final CheckBox checkBoxLeft;

    @NonNull
    public final CheckBox checkBoxRight;

    @NonNull
    public final RecyclerView bandList;

    @NonNull
    public final ImageView bandIconLeft;

    @NonNull
    public final ImageView bandIconRight;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView effectList;

    @NonNull
    public final RecyclerView presetList;

    @NonNull
    public final SeekBar sliderOne;

    @NonNull
    public final SeekBar sliderTwo;

    @NonNull
    public final SeekBar sliderThree;

    @NonNull
    public final SeekBar sliderFour;

    /**
     * Parameter order differs from field order. checkBoxLeft comes before bandContainer, and the
     * lists arrive as preset, effect, band. Positional callers must follow this signature, not the
     * field list.
     */
    public EqualizerPanelBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBoxLeft,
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
}
