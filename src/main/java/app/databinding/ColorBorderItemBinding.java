/*
 * Inflates the border color list item and wraps its FrameLayout root together with the
 * ColorItemView inside it. inflate tries each required id in turn and either builds the binding or
 * throws, naming the first id whose lookup came back null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.ColorItemView;

public final class ColorBorderItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ColorItemView ivColor;

    public ColorBorderItemBinding(@NonNull FrameLayout rootView, @NonNull ColorItemView ivColor) {
        this.root = rootView;
        this.ivColor = ivColor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ColorBorderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        int id;
        // attachToRoot is false, so parent only supplies layout parameters and the returned view
        // is not yet added to it.
        View view = inflater.inflate(R.layout.item_recycler_border_color_default, parent, false);
        id = R.id.ivColor;
        ColorItemView ivColor = (ColorItemView) e.a_2.e(view, id);
        if (ivColor != null) {
            // ivRemove must be present for inflate to succeed, yet it is not passed to the
            // binding.
            id = R.id.ivRemove;
            ImageView ivRemove = (ImageView) e.a_2.e(view, id);
            if (ivRemove != null) {
                return new ColorBorderItemBinding((FrameLayout) view, ivColor);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
