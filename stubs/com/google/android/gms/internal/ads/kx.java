// Stand-in for Google Mobile Ads (not served here): the loaded native ad, under the name the app's lines use.
package com.google.android.gms.internal.ads;

import z6.m_2;

public final class kx extends n7.b_2 {
    public final jx c;
    private final String headline;
    private final String body;
    private final String callToAction;

    public kx(String headline, String body, String callToAction, jx icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
    }

    public String b() {
        return headline;
    }

    public String a() {
        return body;
    }

    public String g() {
        return callToAction;
    }

    public String h() {
        return null;
    }

    public String j() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String f() {
        return null;
    }

    public void e() {
    }

    public void k(m_2 listener) {
    }
}
