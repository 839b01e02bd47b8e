package app.dordavo.ui;

import android.view.View;

public final class BorderStyleClickListener implements View.OnClickListener {
    public final BorderStyleAdapter adapter;
    public final BorderStyleAdapter.BorderStyleViewHolder holder;
    public final int position;

    /**
     * value is the item's integer from the list, not its index, even though it is stored as
     * position.
     */
    public BorderStyleClickListener(BorderStyleAdapter borderStyleAdapter, BorderStyleAdapter.BorderStyleViewHolder borderStyleViewHolder, int value) {
        this.adapter = borderStyleAdapter;
        this.holder = borderStyleViewHolder;
        this.position = value;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = holder.getAdapterPosition();
        // Rebinding every item clears the old highlight and sets the new one.
        adapter.notifyItemRangeChanged(0, adapter.items.size(), holder);
        adapter.callback.onBorderStyleSelected(position);
    }
}
