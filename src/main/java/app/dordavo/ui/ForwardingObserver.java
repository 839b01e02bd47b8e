/*
 * Adapts a qc.l_2 callback to an androidx.lifecycle Observer, handing each value from onChanged
 * straight to callback.e.
 */
package app.dordavo.ui;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

public final class ForwardingObserver implements androidx.lifecycle.Observer {
    public final int variant;
    public final qc.l_2 callback;

    public ForwardingObserver(qc.l_2 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        qc.l_2 callback = this.callback;
        // Variant 0 reads DordaVoOldActivity.INITIAL_POSITION and any other variant reads
        // HomeNewActivity.DEFAULT_INDEX. Both branches then forward the same value to the same
        // callback in the same way.
        switch (variant) {
            case 0:
                int position = DordaVoOldActivity.INITIAL_POSITION;
                rc.i_2.e(callback, "$tmp0");
                callback.e(value);
                return;
            default:
                int index = HomeNewActivity.DEFAULT_INDEX;
                rc.i_2.e(callback, "$tmp0");
                callback.e(value);
                return;
        }
    }
}
