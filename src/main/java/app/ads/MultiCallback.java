/*
 * Serves three callback interfaces, and idx, set in the constructor, selects a branch only in a. d
 * reports paid-event values to Adjust. apply advances a Cursor and returns moveToNext's boolean
 * result, false once past the last row.
 */
package app.ads;

import android.database.Cursor;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;

public final class MultiCallback implements z6.m_2, com.facebook.internal.l_2.a_2, u6.r_2.a_2 {
    @Override
    public final void d(z6.g_2 value){
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // Divides in float and then widens: 1500000 gives 1.5f, then 1.5.
        revenue.setRevenue((double) (value.b / 1000000.0f), value.a);
        Adjust.trackAdRevenue(revenue);
    }

    @Override
    public final void a(boolean z){
        switch (idx){
            case 1:
            {
                // When z is false nothing is changed; only true sets i5.t_2.n.
                if (!z) {
                    i5.t_2 instance = i5.t_2.a;
                } else {
                    i5.t_2.n = true;
                }
                return;
            }
            default:
            {
                // Any idx other than 1 lands here, and a false z does nothing.
                if (!z) return;

                p5.c_2 manager = p5.c_2.a_5;
                if (a6.a_2.b(p5.c_2.class)) return;
                // Any Throwable is handed to a6.a_2.a, so nothing propagates to the caller.
                try {
                    p5.c_2.b = true;
                    p5.c_2.a_5.a();
                    return;
                } catch (Throwable th) {
                    a6.a_2.a(p5.c_2.class, th);
                    return;
                }
            }
        }
    }

    @Override
    public final Object apply(Object object){
        return ((Cursor) object).moveToNext();
    }

    public MultiCallback(int i) {
        this.idx = i;
    }

    /**
     * InterstitialAdManager passes 1 and NativeAdListener passes 0.
     */
    public final int idx;
}
