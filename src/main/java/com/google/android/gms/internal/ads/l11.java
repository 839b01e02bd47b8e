/*
 * Records renderer and loader timings on a shared d11 object whenever the h5 flag is enabled. When
 * a RENDERER stage is reported through d, the current elapsed-realtime clock is stored in the
 * timings' d field. The b and k callbacks then store in field e the time elapsed since a.c(). When
 * a PRELOADED_LOADER or SERVER_TRANSACTION stage is reported, the time is passed to e(...) and an
 * e11 carrying a.d() is handed to the f11's b.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class l11 implements ck1 {
    public final d11 a;
    public final f11 b;

    public l11(d11 a, f11 b) {
        this.a = a;
        this.b = b;
    }

    @Override // com.google.android.gms.internal.ads.ck1
    public final void b(yj1 type, String str, Throwable th) {
        // Acts only when the flag is on, the stage is RENDERER and a.c() is nonzero; the value
        // stored is the time since a.c(), for example 5000 ms now minus 3200 ms gives 1800.
        if (((Boolean) g7.r_2.d.c.a(pk.h5)).booleanValue() && type == yj1.RENDERER && this.a.c() != 0) {
            f7.q services = f7.q.A;
            // getClass() here only null-checks the services field j, because the time itself comes
            // straight from SystemClock.
            services.j.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.a.c();
            d11 timings = this.a;
            // Takes the timings monitor first and then lock j, the same outer-then-inner order
            // that d uses with lock i.
            synchronized (timings) {
                synchronized (timings.j) {
                    timings.e = elapsedRealtime;
                }
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.ck1
    public final void d(yj1 type, String str) {
        if (!((Boolean) g7.r_2.d.c.a(pk.h5)).booleanValue()) {
            return;
        }
        if (yj1.RENDERER == type) {
            d11 timings = this.a;
            f7.q services = f7.q.A;
            services.j.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            synchronized (timings) {
                synchronized (timings.i) {
                    timings.d = elapsedRealtime;
                }
            }
            return;
        }
        // For these stages, a.d() is read after e(...) has been given the current time, so the
        // value wrapped in e11 sees that update.
        if (yj1.PRELOADED_LOADER == type || yj1.SERVER_TRANSACTION == type) {
            d11 timings = this.a;
            f7.q services = f7.q.A;
            services.j.getClass();
            timings.e(SystemClock.elapsedRealtime());
            f11 reporter = this.b;
            long elapsed = this.a.d();
            ((z01) reporter.b).a(new e11(reporter, elapsed));
        }
    }

    @Override // com.google.android.gms.internal.ads.ck1
    public final void h(String str) {
    }

    @Override // com.google.android.gms.internal.ads.ck1
    public final void k(yj1 type, String str) {
        // Uses the same guard and computation as b, so both callbacks overwrite the same field e
        // and the later call wins.
        if (((Boolean) g7.r_2.d.c.a(pk.h5)).booleanValue() && type == yj1.RENDERER && this.a.c() != 0) {
            f7.q services = f7.q.A;
            services.j.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.a.c();
            d11 timings = this.a;
            synchronized (timings) {
                synchronized (timings.j) {
                    timings.e = elapsedRealtime;
                }
            }
        }
    }
}
