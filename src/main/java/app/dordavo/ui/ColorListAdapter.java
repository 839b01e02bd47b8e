/*
 * Shows a list of int colors in a RecyclerView and reports taps through an EdgeValueListener.
 * Outside compact mode each row is a plain swatch whose tap reports its color through
 * ColorSelectClickListener. In compact mode the last three rows use the plain layout and earlier
 * rows get a remove button, whose tap sends the row's current adapter position to onColorRemoved
 * through RemoveClickListener. submitColors replaces the contents in place and lets DiffUtil apply
 * the changes as animated updates.
 */
package app.dordavo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.ColorItemView;

import app.databinding.ColorBorderItemBinding;
import app.databinding.ColorItemWithRemoveBinding;
import app.diff.ColorDiffCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every color event from the listeners this adapter creates.
     */
    public final EdgeValueListener callback;
    public final boolean compactMode;
    /**
     * Stored as given rather than copied, so submitColors clears and refills the same list object
     * and any caller holding it sees the change.
     */
    public final List<Integer> colors;

    public final void submitColors(List<Integer> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        List<Integer> list = this.colors;
        // The diff is computed synchronously before the clear. ColorDiffCallback holds this list
        // by reference, so clearing first would make it compare against an empty list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ColorDiffCallback(newList, list));
        list.clear();
        list.addAll((Collection) newList);
        // Dispatching after the contents are replaced means getItemCount already matches the new
        // list when RecyclerView applies the inserts, removes and moves.
        result.dispatchUpdatesTo(this);
    }

    // In compact mode every color except the last three gets the layout with a remove button
    @Override
    public final int getItemViewType(int i) {
        if (!this.compactMode) {
            return 0;
        }
        // Example with 6 colors: positions 0, 1 and 2 give 6, 5 and 4 and get type 1, while
        // positions 3, 4 and 5 give 3, 2 and 1 and get type 0. With three or fewer colors every
        // row is type 0.
        if (this.colors.size() - i < 4) {
            return 0;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (!this.compactMode) {
            ColorBorderItemBinding inflate = ColorBorderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            new SolidColorViewHolder(inflate);
        }
        // Outside compact mode getItemViewType only returns 0, so those rows reach the swatch
        // layout at the end.
        if (viewType != 0) {
            // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_border_color_with_remove_btn, parent, false);
            // i tracks which id is being checked, so the exception below names the first view that
            // came back null.
            int i = R.id.ivColor;
            ColorItemView cov = (ColorItemView) e.a_2.e(inflate2, R.id.ivColor);
            if (cov != null) {
                i = R.id.ivRemove;
                ImageView iv = (ImageView) e.a_2.e(inflate2, R.id.ivRemove);
                if (iv != null) {
                    // The inflated root view itself is used as the binding's FrameLayout.
                    FrameLayout frameLayout = (FrameLayout) inflate2;
                    ColorItemWithRemoveBinding colorItemWithRemoveBinding = new ColorItemWithRemoveBinding((FrameLayout) frameLayout, cov, iv);
                    return new ColorRemoveViewHolder(colorItemWithRemoveBinding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
        }

        ColorBorderItemBinding inflate3 = ColorBorderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SolidColorViewHolder(inflate3);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        List<Integer> list = this.colors;
        // Outside compact mode every holder is a SolidColorViewHolder, so this cast holds.
        if (!this.compactMode) {
            SolidColorViewHolder solidHolder = (SolidColorViewHolder) holder;
            int colorValue = ((Number) list.get(i)).intValue();
            solidHolder.binding.ivColor.setColor(colorValue);
            if (!this.compactMode) {
                solidHolder.binding.root.setOnClickListener((View.OnClickListener) new ColorSelectClickListener(this, colorValue));
            }
            return;
        }
        // Branches on the same rule getItemViewType used when the holder was created, so each cast
        // matches the holder's class.
        if (getItemViewType(i) == 0) {
            SolidColorViewHolder solidHolder = (SolidColorViewHolder) holder;
            int colorValue2 = ((Number) list.get(i)).intValue();
            solidHolder.binding.ivColor.setColor(colorValue2);
            if (!this.compactMode) {
                solidHolder.binding.root.setOnClickListener((View.OnClickListener) new ColorSelectClickListener(this, colorValue2));
            }
            return;
        }
        ColorRemoveViewHolder removeHolder = (ColorRemoveViewHolder) holder;
        int colorValue3 = ((Number) list.get(i)).intValue();
        removeHolder.binding.ivColor.setColor(colorValue3);
        if (!this.compactMode) {
            FrameLayout frameLayout3 = removeHolder.binding.root;
            frameLayout3.setOnClickListener((View.OnClickListener) new ColorClickListener(this, colorValue3));
        }
        // The remove listener reads the holder's position at click time rather than capturing i,
        // so it still points at the right row after earlier rows are removed.
        removeHolder.binding.ivRemove.setOnClickListener((View.OnClickListener) new RemoveClickListener(this, colorValue3, removeHolder));
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    /**
     * Only the callback is checked for null here; colors is not.
     */
    public ColorListAdapter(List<Integer> colors, EdgeValueListener edgeValueListener, boolean z) {
        Intrinsics.checkNotNullParameter(edgeValueListener, "callback");
        this.colors = colors;
        this.callback = edgeValueListener;
        this.compactMode = z;
    }

    /**
     * Holder for the plain swatch layout, used for view type 0.
     */
    public final class SolidColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorBorderItemBinding binding;

        public SolidColorViewHolder(ColorBorderItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for the swatch-with-remove layout, used for view type 1 in compact mode.
     */
    public final class ColorRemoveViewHolder extends RecyclerView.ViewHolder {
        public final ColorItemWithRemoveBinding binding;

        public ColorRemoveViewHolder(ColorItemWithRemoveBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
