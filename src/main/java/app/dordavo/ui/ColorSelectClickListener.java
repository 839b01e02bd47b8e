/*
 * Click handler bound to one color value and attached to swatch rows outside compact mode. A tap
 * passes the stored int to onColorAdded on the owning adapter's callback, which is the same call
 * ColorClickListener makes.
 */
package app.dordavo.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectClickListener implements View.OnClickListener {
    public final ColorListAdapter adapter;
    public final int color;

    public ColorSelectClickListener(ColorListAdapter adapter, int i) {
        this.adapter = adapter;
        this.color = i;
    }

    @Override
    public final void onClick(View view) {
        ColorListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int i = this.color;
        adapter.callback.onColorAdded(i);
    }
}
