/*
 * Shows a list of integer drawable resource ids as images loaded with Glide and keeps one position
 * marked as selected. Each bind attaches a fresh BorderStyleClickListener to the item. A click
 * stores that item's position in selectedPosition, rebinds every item so the highlight moves, and
 * passes the id to the EdgeValueListener callback, which the constructor fills with the
 * DordaVoActivity.
 */
package app.dordavo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRootBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.dordavo.DordaVoActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public final class BorderStyleAdapter extends RecyclerView.Adapter {
    public final List<Integer> items;
    public final EdgeValueListener callback;
    /**
     * Starts at 0, so the first item is drawn as selected until a click changes it; bind compares
     * each holder's layout position against it.
     */
    public int selectedPosition;

    public BorderStyleAdapter(List list, DordaVoActivity dordaVoActivity) {
        this.items = list;
        this.callback = dordaVoActivity;
    }

    public final class BorderStyleViewHolder extends RecyclerView.ViewHolder {
        public final DualRootBinding binding;

        public BorderStyleViewHolder(DualRootBinding dualRootBinding) {
            // onCreateViewHolder passes the same ImageView as both views of the binding, so the
            // image, the click listener and the selected state all land on the item's root view.
            super((ImageView) dualRootBinding.primaryView);
            this.binding = dualRootBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BorderStyleViewHolder borderStyleViewHolder = (BorderStyleViewHolder) viewHolder;
        int intValue = ((Number) items.get(position)).intValue();
        DualRootBinding dualRootBinding = borderStyleViewHolder.binding;
        // A new listener is made on every bind, so a recycled view reports the id of the item it
        // now shows rather than the one it showed before.
        Glide.with((ImageView) dualRootBinding.primaryView).load(Integer.valueOf(intValue)).into((ImageView) dualRootBinding.secondaryView);
        ((ImageView) dualRootBinding.primaryView).setOnClickListener(
                new BorderStyleClickListener(this, borderStyleViewHolder, intValue));
        // the holder's laid-out position decides whether the item is highlighted
        int layoutPosition = borderStyleViewHolder.getLayoutPosition();
        if (layoutPosition == -1) {
            layoutPosition = borderStyleViewHolder.getLayoutPosition();
        }
        ((ImageView) dualRootBinding.secondaryView).setSelected(layoutPosition == selectedPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // layout's root must be an ImageView or the cast below fails.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_border_style_2, parent, false);
        if (inflate != null) {
            ImageView imageView = (ImageView) inflate;
            return new BorderStyleViewHolder(new DualRootBinding(imageView, imageView, 0));
        }
        throw new NullPointerException("rootView");
    }
}
