/*
 * Keeps eighteen views handed in by the caller and returns rootView from getRoot. Unlike the other
 * bindings here, nothing is marked @NonNull and nothing is checked. A null argument is therefore
 * stored and fails only when that field is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_select_category.
 */
public final class CategoryItemBinding implements ViewBinding {
    /**
     * Returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBackground;
    public final ImageView ivNext;
    public final ImageView ivNextEffect;
    public final ImageView ivSelect;
    /**
     * Thirteen TextViews follow, declared alphabetically from tvClassical to tvRook.
     */
    public final TextView tvClassical;
    public final TextView tvDance;
    public final TextView tvElectronic;
    public final TextView tvFlat;
    public final TextView tvFolk;
    public final TextView tvHeavyMetal;
    public final TextView tvHipHop;
    public final TextView tvJazz;
    public final TextView tvNative;
    public final TextView tvNext;
    public final TextView tvOther;
    public final TextView tvPop;
    public final TextView tvRook;

    /**
     * Arguments fill the fields in declaration order. Thirteen of them share the TextView type, so
     * swapping two still compiles and binds the wrong view; callers must follow this order name by
     * name.
     */
    public CategoryItemBinding(ConstraintLayout rootView, ImageView ivBackground, ImageView ivNext, ImageView ivNextEffect, ImageView ivSelect, TextView tvClassical, TextView tvDance, TextView tvElectronic, TextView tvFlat, TextView tvFolk, TextView tvHeavyMetal, TextView tvHipHop, TextView tvJazz, TextView tvNative, TextView tvNext, TextView tvOther, TextView tvPop, TextView tvRook) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivNext = ivNext;
        this.ivNextEffect = ivNextEffect;
        this.ivSelect = ivSelect;
        this.tvClassical = tvClassical;
        this.tvDance = tvDance;
        this.tvElectronic = tvElectronic;
        this.tvFlat = tvFlat;
        this.tvFolk = tvFolk;
        this.tvHeavyMetal = tvHeavyMetal;
        this.tvHipHop = tvHipHop;
        this.tvJazz = tvJazz;
        this.tvNative = tvNative;
        this.tvNext = tvNext;
        this.tvOther = tvOther;
        this.tvPop = tvPop;
        this.tvRook = tvRook;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
