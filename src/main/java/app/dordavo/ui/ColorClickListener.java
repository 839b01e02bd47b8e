/*
 * Click handler bound to one color value: a tap passes that stored int, unchanged, to onColorAdded
 * on the owning adapter's callback.
 */
package app.dordavo.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorListAdapter adapter;
    public final int color;

    public ColorClickListener(ColorListAdapter adapter, int i) {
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
