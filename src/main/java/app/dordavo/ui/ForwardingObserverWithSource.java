/*
 * Pairs an androidx.lifecycle Observer with an s8.h_2 over one stored Object. onChanged casts that
 * object to qc.l_2 and forwards each value to its e method. f casts it to a Firebase Remote Config
 * b_2.a_2 and returns s8.l_2.e of it. The interface a caller uses must match the stored object's
 * type, or the cast throws ClassCastException.
 */
package app.dordavo.ui;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

public final class ForwardingObserverWithSource implements androidx.lifecycle.Observer, s8.h_2 {
    public final int variant;
    public final Object callback;

    public ForwardingObserverWithSource(int variant, Object target) {
        this.variant = variant;
        this.callback = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int variant = this.variant;
        Object target = this.callback;
        switch (variant) {
            case 0: {
                qc.l_2 function = (qc.l_2) target;
                int position = DordaVoOldActivity.INITIAL_POSITION;
                rc.i_2.e(function, "$tmp0");
                function.e(value);
                return;
            }
            default: {
                qc.l_2 function = (qc.l_2) target;
                int index = HomeNewActivity.DEFAULT_INDEX;
                rc.i_2.e(function, "$tmp0");
                function.e(value);
                return;
            }
        }
    }

    @Override // s8.h_2
    public final s8.i_2 f(Object value) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 response = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.callback;
        mb.g_2 input = (mb.g_2) value;
        int[] values = com.google.firebase.remoteconfig.internal.b_2.j;
        return s8.l_2.e(response);
    }
}
