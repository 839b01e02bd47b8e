/*
 * Handles a tap on a border style item by recording the tapped row as the adapter's selection,
 * asking the adapter to rebind all its rows, and then reporting the style's drawable id to the
 * adapter's callback.
 */
package app.dordavo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BorderStyleOldClickListener implements View.OnClickListener {
    public final BorderStyleOldAdapter adapter;
    public final BorderStyleOldAdapter.BorderStyleOldViewHolder holder;
    public final int drawableId;

    public BorderStyleOldClickListener(BorderStyleOldAdapter borderStyleOldAdapter, BorderStyleOldAdapter.BorderStyleOldViewHolder borderStyleOldViewHolder, int drawableId) {
        this.adapter = borderStyleOldAdapter;
        this.holder = borderStyleOldViewHolder;
        this.drawableId = drawableId;
    }

    @Override
    public final void onClick(View view) {
        BorderStyleOldAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // The position is read from the holder at click time, not at bind time. It is
        // RecyclerView.NO_POSITION (-1) if the holder currently has no position.
        adapter.selectedPosition = holder.getAdapterPosition();
        // Notifying the whole range from 0 to items.size() rebinds every row and passes the holder
        // as the change payload.
        adapter.notifyItemRangeChanged(0, adapter.items.size(), holder);
        // The callback receives the drawable id captured when the listener was created.
        adapter.callback.onBorderStyleSelected(this.drawableId);
    }
}
