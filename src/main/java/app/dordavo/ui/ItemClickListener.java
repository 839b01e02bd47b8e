package app.dordavo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BorderStyleOldAdapter adapter;
    public final BorderStyleOldAdapter.BorderStyleOldViewHolder holder;
    public final int position;

    public ItemClickListener(BorderStyleOldAdapter borderStyleOldAdapter, BorderStyleOldAdapter.BorderStyleOldViewHolder borderStyleOldViewHolder, int i) {
        this.adapter = borderStyleOldAdapter;
        this.holder = borderStyleOldViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BorderStyleOldAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // Every row is refreshed, with the holder as payload, because the previously selected row
        // is not tracked separately.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemRangeChanged(0, adapter.items.size(), holder);
        int i = this.position;
        // The callback receives the position captured when the listener was created.
        adapter.callback.onBorderStyleSelected(i);
    }
}
