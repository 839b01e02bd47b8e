/*
 * Fills a RecyclerView grid from a list of EqPreset rows that it keeps in place. submitList
 * replaces the whole list and redraws every cell. onBindViewHolder draws each preset as one text
 * view with its icon above the name. A click passes the preset and its current adapter position to
 * the ItemSelectListener.
 */
package app.preset;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PresetItemBinding;
import app.model.EqPreset;

import com.valledex.equalizerpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of presets: each cell shows the preset's icon over its name and is selected when the
 * preset is. A tap hands the preset and its position to the listener.
 */
public final class PresetListAdapter extends RecyclerView.Adapter<PresetListAdapter.Holder> {
    /**
     * The caller's list is stored as is, so submitList also changes the list the constructor was
     * given.
     */
    public final ArrayList<EqPreset> items;
    public final ItemSelectListener listener;

    public PresetListAdapter(ArrayList<EqPreset> items, ItemSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the contents in place and rebinds every cell, since no per-item diff is computed.
     */
    public final void submitList(List<EqPreset> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(PresetItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EqPreset preset = this.items.get(position);
        // The item layout's root must be a TextView, because the whole cell is drawn on it.
        TextView text = (TextView) holder.binding.getRoot();
        Resources resources = text.getResources();
        Drawable icon;
        // If the preset's id is not a drawable, the custom-preset icon is used instead.
        try {
            icon = ResourcesCompat.getDrawable(resources, preset.iconRes, null);
        } catch (Resources.NotFoundException e) {
            icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_custom_preset, null);
        }
        // Puts the icon in the top slot, above the text, at its own size.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null);
        text.setText(preset.name);
        // Set on every bind, because recycled views would otherwise keep the previous preset's
        // selection.
        text.setSelected(preset.selected);
        // The position is read at tap time rather than at bind time, so it stays current after
        // items move. It can be NO_POSITION (-1) while the item is being removed.
        text.setOnClickListener(view -> this.listener.onItemSelected(preset, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final PresetItemBinding binding;

        public Holder(PresetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
