/*
 * Holds a category picker screen: a background, next controls and nine Blur images whose names
 * match music categories, all set once through the constructor. getRoot returns the
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_select_category_new.
 */
public final class SelectCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBackground;
    public final ImageView ivElectronicBlur;
    public final ImageView ivNext;
    public final ImageView ivNextEffect;
    /**
     * In this class, fields with the tv prefix are ImageViews and only tvNext is a TextView, so
     * the prefix does not tell the type.
     */
    public final ImageView tvClassicalBlur;
    public final ImageView tvDanceBlur;
    public final ImageView tvFlatBlur;
    public final ImageView tvFolkBlur;
    public final ImageView tvHipHopBlur;
    public final ImageView tvJazzBlur;
    public final TextView tvNext;
    public final ImageView tvPopBlur;
    public final ImageView tvRookBlur;

    /**
     * Takes fourteen arguments, twelve of them ImageViews in one run broken only by tvNext. A
     * swapped pair of images compiles, so the argument order must match the field order.
     */
    public SelectCategoryBinding(ConstraintLayout root, ImageView ivBackground, ImageView ivElectronicBlur, ImageView ivNext, ImageView ivNextEffect, ImageView tvClassicalBlur, ImageView tvDanceBlur, ImageView tvFlatBlur, ImageView tvFolkBlur, ImageView tvHipHopBlur, ImageView tvJazzBlur, TextView tvNext, ImageView tvPopBlur, ImageView tvRookBlur) {
        this.root = root;
        this.ivBackground = ivBackground;
        this.ivElectronicBlur = ivElectronicBlur;
        this.ivNext = ivNext;
        this.ivNextEffect = ivNextEffect;
        this.tvClassicalBlur = tvClassicalBlur;
        this.tvDanceBlur = tvDanceBlur;
        this.tvFlatBlur = tvFlatBlur;
        this.tvFolkBlur = tvFolkBlur;
        this.tvHipHopBlur = tvHipHopBlur;
        this.tvJazzBlur = tvJazzBlur;
        this.tvNext = tvNext;
        this.tvPopBlur = tvPopBlur;
        this.tvRookBlur = tvRookBlur;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
