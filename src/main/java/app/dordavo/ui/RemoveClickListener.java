/*
 * Handles a tap on a color's remove button by passing the row's current adapter position to
 * onColorRemoved on the adapter's callback, so the row is identified by position alone.
 */
package app.dordavo.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {
    public final ColorListAdapter adapter;
    public final ColorListAdapter.ColorRemoveViewHolder holder;

    public RemoveClickListener(ColorListAdapter colorListAdapter, int color, ColorListAdapter.ColorRemoveViewHolder colorRemoveViewHolder) {
        this.adapter = colorListAdapter;
        this.holder = colorRemoveViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ColorListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // Read at click time, so the index is current even if rows moved after binding. If the
        // holder has no position, this is RecyclerView.NO_POSITION (-1) and is passed on as is.
        int position = holder.getAdapterPosition();
        adapter.callback.onColorRemoved(position);
    }
}
