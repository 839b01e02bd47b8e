/*
 * Mirrors the image loader for content Uris that u_2.b accepts and whose path contains a "video"
 * segment, so the two loaders split such Uris between them. Loading needs a small target size and
 * the d0_2.d option set to -1. It then pairs an f5.d_2 from the Uri with what m4.a_2.c returns for
 * an m4.a_2.b_2 over the content resolver.
 */
package app.glide.loaders;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import l4.h_2;

import r4.o_2;
import r4.p_2;
import r4.s_2;

import rc.u_2;

import u4.d0_2;

public final class MediaStoreVideoLoader implements o_2 {
    public final Context context;

    public static final class Factory implements p_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // r4.p_2
        public o_2<Uri, InputStream> c(s_2 registry) {
            return new MediaStoreVideoLoader(context);
        }
    }

    public MediaStoreVideoLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override // r4.o_2
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        return u_2.b(uri) && uri.getPathSegments().contains("video");
    }

    @Override // r4.o_2
    public final o_2.a_2 b(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // Same 512 by 384 limit as the image loader; an Integer.MIN_VALUE width or height returns
        // null.
        if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
            return null;
        }
        Long option = options.c(d0_2.d);
        // Only an explicit -1 passes. A missing option, or any other value such as 1000, returns
        // null.
        if (option == null || option.longValue() != -1) {
            return null;
        }
        f5.d_2 signature = new f5.d_2(uri);
        Object staticValue = m4.a_2.b_2.b;
        ContentResolver contentResolver = this.context.getContentResolver();
        return new o_2.a_2<>(signature, m4.a_2.c(this.context, uri, new m4.a_2.b_2(contentResolver)));
    }
}
