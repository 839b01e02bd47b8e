/*
 * Binder proxy for the reward-item interface: each getter sends the request parcel built by B()
 * with a transaction code (1 for the string, 2 for the int) and reads one value back.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class o00 extends ke implements p00 {
    public o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }

    @Override // com.google.android.gms.internal.ads.p00
    public final int d() {
        Parcel parcel = q0(B(), 2);
        int readInt = parcel.readInt();
        // The value is copied out before the reply parcel is recycled.
        parcel.recycle();
        return readInt;
    }

    @Override // com.google.android.gms.internal.ads.p00
    public final String e() {
        Parcel parcel = q0(B(), 1);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
