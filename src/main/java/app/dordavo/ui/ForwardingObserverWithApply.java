/*
 * Holds one stored object that the two interfaces read differently. As an Observer, onChanged
 * casts it to qc.l_2 and forwards each value to its e method. As o.a_2, apply casts it to p1.x_2
 * and runs a fixed sequence on it. The constructor stores an rc.j_2, so a method succeeds only
 * when that object also has the type its cast expects; otherwise it throws ClassCastException.
 */
package app.dordavo.ui;

import com.valledex.equalizerpro.ui.component.dordavo.DordaVoOldActivity;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;

public final class ForwardingObserverWithApply implements androidx.lifecycle.Observer, o.a_2 {
    public final int variant;
    public final Object callback;

    public ForwardingObserverWithApply(int variant, rc.j_2 source) {
        this.variant = variant;
        this.callback = source;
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

    @Override // o.a_2
    public final Object apply(Object value) {
        p1.x_2 owner = (p1.x_2) this.callback;
        t1.b_2 input = (t1.b_2) value;
        owner.a();
        t1.b_2 db = owner.c.A();
        owner.d.c(db);
        if (db.Q()) {
            db.v();
            return null;
        }
        db.f();
        return null;
    }
}
