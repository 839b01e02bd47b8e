/*
 * Acts either as a cursor mapper over a u6.r_2 store or as a LiveData observer that wraps a
 * Function1. Which one applies depends on the interface method called, and owner must have the
 * matching type.
 */
package app.ui2;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCursorMapper implements Observer, u6.r_2.a_2 {
    public final Object owner;

    public MessageCursorMapper(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object ob) {
        u6.r_2 eventStore = (u6.r_2) this.owner;
        Cursor cursor = (Cursor) ob;
        k6.b_2 encoding = u6.r_2.u;
        eventStore.getClass();
        // Each remaining row passes column 0 as an int and column 1 as a string to a, tagged
        // MESSAGE_TOO_OLD. An empty cursor makes no calls, and null is returned either way.
        while (cursor.moveToNext()) {
            eventStore.a(cursor.getInt(0), q6.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onChanged(Object ob) {
        Function1 tmp0 = (Function1) this.owner;
        int initialState = EqualizerFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(ob);
    }
}
