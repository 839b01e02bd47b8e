/*
 * Provider whose b() pulls one value from each of its nine inputs and passes them, in order, to a
 * new kl1.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll1 implements ae2 {
    public final je2 a;
    public final je2 b;
    public final je2 c;
    public final je2 d;
    public final je2 e;
    public final je2 f;
    public final je2 g;
    public final je2 h;
    public final je2 i;

    /**
     * The b and f arguments are concrete aa0 and wi0 types, which b() later casts back to reach
     * their specific members.
     */
    public ll1(je2 a, aa0 b, je2 c, je2 d, je2 e, wi0 f, je2 g, je2 h, je2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override // com.google.android.gms.internal.ads.ae2
    public final Object b() {
        b51 component = (b51) this.a.b();
        e40 adapter = ((aa0) this.b).a();
        // Reaches through c's inner provider to a nested field instead of calling c.b(), then
        // passes the string to m_2.v before using it.
        String configString = ((lh0) ((vi0) this.c).a.b()).b.e;
        m_2.v(configString);
        String providedString = (String) this.d.b();
        Context context = (Context) this.e.b();
        // Reads field d of f's inner object directly rather than calling a provider method.
        jh1 info = (jh1) ((wi0) this.f).a.d;
        kh1 handler = (kh1) this.g.b();
        d8.c_2 settings = (d8.c_2) this.h.b();
        vb_2 service = (vb_2) this.i.b();
        return new kl1(component, adapter, configString, providedString, context, info, handler, settings, service);
    }
}
