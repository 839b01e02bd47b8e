package androidx.appcompat.widget;

import android.app.Activity;

/**
 * Kind 1: run on the premium screen once a purchase is acknowledged; the screen closes, now that
 * premium is on.
 */
public final class y1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public y1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Activity) target).finish();
    }
}
