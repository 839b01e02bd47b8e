/*
 * Either forwards each observed value to a Function1 held in target, or, when called through the
 * eb.a_2.a_3 callback, takes the provider's value and stores it on target. Which role works
 * depends on target's type, since both methods cast it.
 */
package app.dordavo.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards observed values to a wrapped function, or stores the Crashlytics
 * native component once it becomes available.
 */
public final class CrashlyticsObserver implements Observer, eb.a_2.a_3 {

    public CrashlyticsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(obj);
                return;
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            case 2:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    /**
     * target must be a ka.c_2 here. The provider's value is cast to ka.a_2 and set into target's b
     * field, after a debug line that is logged only when the tag allows debug level.
     */
    @Override
    public final void b(eb.b_2 provider) {
        ka.c_2 component = (ka.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        ka.a_2 nativeComponent = (ka.a_2) provider.get();
        component.b.set(nativeComponent);
    }
}
