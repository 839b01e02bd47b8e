/*
 * Holds an up event and a down event, both at 0,0, plus an executor; a() passes an
 * already-completed null future to sw1.D with a millisecond value from am.c.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ll {
    public MotionEvent a = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public MotionEvent b = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);
    public final ScheduledExecutorService c;

    public ll(ScheduledExecutorService scheduledExecutorService) {
        this.c = scheduledExecutorService;
    }

    public final nw1 a() {
        return (nw1) sw1.D(nw1.r(sw1.z(null)), (Long) am.c.d(), TimeUnit.MILLISECONDS, this.c);
    }
}
