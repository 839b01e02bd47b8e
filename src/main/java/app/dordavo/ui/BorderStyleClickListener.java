/*
 * Handles a tap on one border style item: it records the selection in the adapter, redraws all
 * items so only that one shows as selected, then reports the drawable id.
 */
package app.dordavo.ui;

import android.view.View;

public final class BorderStyleClickListener implements View.OnClickListener {
    public final BorderStyleAdapter adapter;
    public final BorderStyleAdapter.BorderStyleViewHolder holder;
    public final int drawableId;

    public BorderStyleClickListener(BorderStyleAdapter borderStyleAdapter, BorderStyleAdapter.BorderStyleViewHolder borderStyleViewHolder, int drawableId) {
        this.adapter = borderStyleAdapter;
        this.holder = borderStyleViewHolder;
        this.drawableId = drawableId;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time rather than at bind time, so it reflects changes made to the list
        // since the bind.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemRangeChanged(0, adapter.items.size(), holder);
        adapter.callback.onBorderStyleSelected(drawableId);
    }
}
