/*
 * Small startup helpers: reading a binder interface from a parcel, a function that turns its input
 * into a thrown v6.a_2, string building, and the target SDK level as text.
 */
package app.startup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import s8.i_2;

public final class StartupHelper implements s8.d_2, u6.r_2.a_2, kb.g_2.a_2 {

    public static f8.a_2 unmarshalInterface(final Parcel parcel) {
        final f8.a_2 service = f8.a_2.a_3.i0(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from it again.
        parcel.recycle();
        return service;
    }

    @Override
    public void a(final i_2 task) {
        task.m();
    }

    @Override
    public Object apply(final Object o) {
        // Never returns; o becomes the cause, so it must be a Throwable or the cast fails.
        throw new v6.a_2("Timed out while trying to open db.", (Throwable)o);
    }

    public static String appendPair(final StringBuilder sb, final int n, final String str) {
        sb.append(n);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public String c(final Context context) {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        String value;
        if (applicationInfo != null) {
            // Target SDK 33 gives "33"; a context with no ApplicationInfo gives "".
            value = String.valueOf(applicationInfo.targetSdkVersion);
        }
        else {
            value = "";
        }
        return value;
    }
}
