package com.google.android.gms.internal.ads;

import com.android.billingclient.api.c_2;

import java.util.List;

import h3.d_2;

/**
 * Purchases listener of the Application's billing client, which only checks the connection:
 * buying happens on the premium screen.
 */
public final class i21 implements d_2 {
    @Override
    public void a(c_2 billingResult, List list) {
    }
}
