/*
 * Gives typed access to a horizontally scrolling set of ten vertical band sliders, the
 * ConstraintLayout that holds them, a Group named extraBands and five band labels. Every field is
 * set once through the constructor, and getRoot returns the HorizontalScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.valledex.equalizerpro.ui.component.customview.CustomVerticalSeekbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The band sliders of layout_bands_equalizer; the wrappers are the first ten children of clBands.
 */
public final class EqualizerBandsBinding implements ViewBinding {
    @NonNull
    public final HorizontalScrollView root;

    @NonNull
    public final ConstraintLayout clBands;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references at once, so one
     * call shows or hides all of them; this class does not set which views it references.
     */
    @NonNull
    public final Group extraBands;

    /**
     * Slider fields are declared in alphabetical order, not band order: sbEighth comes first and
     * sbThird last, so match them by name, not by position.
     */
    @NonNull
    public final CustomVerticalSeekbar sbEighth;

    @NonNull
    public final CustomVerticalSeekbar sbFifth;

    @NonNull
    public final CustomVerticalSeekbar sbFirst;

    @NonNull
    public final CustomVerticalSeekbar sbFourth;

    @NonNull
    public final CustomVerticalSeekbar sbNinth;

    @NonNull
    public final CustomVerticalSeekbar sbSecond;

    @NonNull
    public final CustomVerticalSeekbar sbSeventh;

    @NonNull
    public final CustomVerticalSeekbar sbSixth;

    @NonNull
    public final CustomVerticalSeekbar sbTenth;

    @NonNull
    public final CustomVerticalSeekbar sbThird;

    /**
     * Only five labels are bound. They are named band1 to band5 and declared out of numeric order,
     * starting with band5Label.
     */
    @NonNull
    public final TextView band5Label;

    @NonNull
    public final TextView band1Label;

    @NonNull
    public final TextView band4Label;

    @NonNull
    public final TextView band2Label;

    @NonNull
    public final TextView band3Label;

    /**
     * Parameters follow the field order, eighth, fifth, first and so on, not first to tenth. Of
     * the eighteen arguments, ten are CustomVerticalSeekbar and five are TextView, so a misplaced
     * argument of the same type still compiles.
     */
    public EqualizerBandsBinding(@NonNull HorizontalScrollView root, @NonNull ConstraintLayout clBands, @NonNull Group extraBands, @NonNull CustomVerticalSeekbar sbEighth, @NonNull CustomVerticalSeekbar sbFifth, @NonNull CustomVerticalSeekbar sbFirst, @NonNull CustomVerticalSeekbar sbFourth, @NonNull CustomVerticalSeekbar sbNinth, @NonNull CustomVerticalSeekbar sbSecond, @NonNull CustomVerticalSeekbar sbSeventh, @NonNull CustomVerticalSeekbar sbSixth, @NonNull CustomVerticalSeekbar sbTenth, @NonNull CustomVerticalSeekbar sbThird, @NonNull TextView band5Label, @NonNull TextView band1Label, @NonNull TextView band4Label, @NonNull TextView band2Label, @NonNull TextView band3Label) {
        this.root = root;
        this.clBands = clBands;
        this.extraBands = extraBands;
        this.sbEighth = sbEighth;
        this.sbFifth = sbFifth;
        this.sbFirst = sbFirst;
        this.sbFourth = sbFourth;
        this.sbNinth = sbNinth;
        this.sbSecond = sbSecond;
        this.sbSeventh = sbSeventh;
        this.sbSixth = sbSixth;
        this.sbTenth = sbTenth;
        this.sbThird = sbThird;
        this.band5Label = band5Label;
        this.band1Label = band1Label;
        this.band4Label = band4Label;
        this.band2Label = band2Label;
        this.band3Label = band3Label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
