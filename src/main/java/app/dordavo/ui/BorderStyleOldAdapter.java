/*
 * Same flow as the newer border style adapter, but built on ImageOrFrameBinding and the
 * item_recycler_border_style layout, and reporting to a DordaVoOldActivity. Integer resource ids
 * are loaded into item images with Glide, one position is highlighted through the view's selected
 * state, and BorderStyleOldClickListener moves that highlight and forwards the chosen id.
 */
package app.dordavo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageOrFrameBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public final class BorderStyleOldAdapter extends RecyclerView.Adapter {
    public final List<Integer> items;
    public final EdgeValueListener callback;
    /**
     * Holds the highlighted position; it stays 0 until the click listener overwrites it, so the
     * first item shows as selected on first display.
     */
    public int selectedPosition;

    public BorderStyleOldAdapter(List list, DordaVoOldActivity dordaVoOldActivity) {
        this.items = list;
        this.callback = dordaVoOldActivity;
    }

    public final class BorderStyleOldViewHolder extends RecyclerView.ViewHolder {
        public final ImageOrFrameBinding binding;

        public BorderStyleOldViewHolder(ImageOrFrameBinding imageOrFrameBinding) {
            // The binding's two views are the same inflated ImageView, which also serves as the
            // holder's itemView.
            super((ImageView) imageOrFrameBinding.primaryView);
            this.binding = imageOrFrameBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BorderStyleOldViewHolder borderStyleOldViewHolder = (BorderStyleOldViewHolder) viewHolder;
        int intValue = ((Number) items.get(position)).intValue();
        ImageOrFrameBinding imageOrFrameBinding = borderStyleOldViewHolder.binding;
        Glide.with((ImageView) imageOrFrameBinding.primaryView).load(Integer.valueOf(intValue)).into((ImageView) imageOrFrameBinding.secondaryView);
        ((ImageView) imageOrFrameBinding.primaryView).setOnClickListener(
                new BorderStyleOldClickListener(this, borderStyleOldViewHolder, intValue));
        // the holder's laid-out position decides whether the item is highlighted
        int layoutPosition = borderStyleOldViewHolder.getLayoutPosition();
        if (layoutPosition == -1) {
            layoutPosition = borderStyleOldViewHolder.getLayoutPosition();
        }
        ((ImageView) imageOrFrameBinding.secondaryView).setSelected(layoutPosition == selectedPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ImageView and used for both binding views; a root of any
        // other type throws ClassCastException.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_border_style, parent, false);
        if (inflate != null) {
            ImageView imageView = (ImageView) inflate;
            return new BorderStyleOldViewHolder(new ImageOrFrameBinding(imageView, imageView, 0));
        }
        throw new NullPointerException("rootView");
    }
}
