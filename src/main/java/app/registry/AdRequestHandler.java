/*
 * Implements several unrelated callback interfaces in one class: each method casts the shared
 * source object to the type it needs, and only e() reads kind. a_7 builds a request from a zb1
 * source and returns a future, b queues or logs an event, get returns a package name, and q hands
 * source to a request. A source of the wrong type fails with ClassCastException when that method
 * runs.
 */
package app.registry;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.dw1;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.nw1;
import com.google.android.gms.internal.ads.ol0;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qi0;
import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.sj0;
import com.google.android.gms.internal.ads.sw1;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vk0;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.yw1;
import com.google.android.gms.internal.ads.zb1;
import com.google.android.gms.internal.ads.zw1;

import g7.b4_2;
import g7.r_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import o6.j_2;

import p8.b6_2;
import p8.e6_2;
import p8.f2_2;
import p8.h3_2;
import p8.k6_2;

import p6.b_2;

public final class AdRequestHandler implements b_2, s40, ol0, dh, dw1, k6_2 {
    public final int kind;
    public final Object source;

    public AdRequestHandler(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final yw1 a_7() {
        final zb1 loader = (zb1) source;
        final String name = loader.a;
        final fk flag = pk.e6;
        final r_2 config = r_2.d;
        String s;
        // When the config value for pk.e6 is true, the fixed "UNKNOWN" is sent on in place of
        // loader.a.
        if (((Boolean) config.c.a(flag)).booleanValue()) {
            s = "UNKNOWN";
        } else {
            s = name;
        }
        final j_2 builder = loader.f.l();
        final qi0 requestBuilder = new qi0();
        requestBuilder.a = loader.d;
        final lh1 paramsBuilder = new lh1();
        // Field c gets the literal "adUnitId" and field a gets loader.e.d before a() builds the
        // params that requestBuilder.b holds.
        paramsBuilder.c = "adUnitId";
        paramsBuilder.a = loader.e.d;
        paramsBuilder.b = new b4_2();
        requestBuilder.b = paramsBuilder.a();
        builder.b = new ri0(requestBuilder);
        final v2.b_2 options = new v2.b_2(3);
        options.b = s;
        final o7.e_2 wrapper = new o7.e_2(options);
        builder.c = wrapper;
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        final nw1 future = nw1.r(builder.a().b());
        // The millisecond count passed to sw1.D is the config value for pk.f6, and loader.c is the
        // last argument; the cast fails if that value is not a Long.
        final nw1 timedFuture = (nw1) sw1.D(future, (Long) config.c.a(pk.f6), TimeUnit.MILLISECONDS, loader.c);
        final zw1 executor = loader.b;
        // The future then goes through sw1.B with xb1.a and sw1.x with Exception.class and yb1.a,
        // both on loader.b, and that last future is what callers get.
        return sw1.x(sw1.B(timedFuture, xb1.a, executor), Exception.class, yb1.a, executor);
    }

    @Override
    public final void b(final String s, final Bundle bundle) {
        final boolean empty = TextUtils.isEmpty(s);
        final Object source = this.source;
        // A non-empty s is wrapped with this and the bundle in a b6_2 and queued through c0().k;
        // null and "" take the else branch.
        if (!empty) {
            ((e6_2) source).c0().k(new b6_2(this, s, bundle));
        } else {
            final h3_2 service = ((e6_2) source).A;
            // An empty s with a null A drops the event with no log; otherwise h3_2.g is called on
            // logger x before the "_err" message is written.
            if (service != null) {
                final f2_2 logger = service.x;
                h3_2.g(logger);
                logger.u.b("_err", "AppId not known when logging event");
            }
        }
    }
    @Override
    public final void e(final Object o) {
        switch (this.kind) {
            case 2: {
                final jt owner = (jt) this.source;
                // Only a true g() changes owner; a false result leaves g as it was.
                if (((ps) o).g()) {
                    owner.g = 1;
                }
                return;
            }
            default: {
                // Every kind other than 2 lands here, so source must be a Context.
                final Context context = (Context) source;
                ((sj0) o).e(context);
            }
        }
    }

    @Override
    public final Object get() {
        // The Context comes from the gc.a_2 source's get(); a null package name raises
        // NullPointerException instead of being returned.
        final String packageName = ((Context) ((gc.a_2) this.source).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Kind 4 is not matched in e(), so e() on this object takes the Context path.
     */
    public AdRequestHandler(final vk0 source) {
        this.kind = 4;
        this.source = source;
    }

    public AdRequestHandler() {
        this.kind = 0;
        this.source = new ArrayList<>();
    }

    @Override
    public final void q(ji request) {
        request.h((vh)this.source);}

}
