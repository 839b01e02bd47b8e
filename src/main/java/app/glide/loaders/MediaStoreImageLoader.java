/*
 * Serves small images for content Uris that u_2.b accepts and whose path has no "video" segment.
 * Its Factory creates a new loader on each call, using the given context. Loading pairs an f5.d_2
 * built from the Uri with what m4.a_2.c returns for the context, the Uri and an m4.a_2.a_3 over
 * the content resolver.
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

public final class MediaStoreImageLoader implements o_2 {
    public final Context context;

    public static final class Factory implements p_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // r4.p_2
        public o_2<Uri, InputStream> c(s_2 registry) {
            return new MediaStoreImageLoader(context);
        }
    }

    public MediaStoreImageLoader(Context context) {
        // Keeps the application context, so a loader does not hold on to an Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override // r4.o_2
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        return u_2.b(uri) && !uri.getPathSegments().contains("video");
    }

    @Override // r4.o_2
    public final o_2.a_2 b(Object model, int width, int height, h_2 options) {
        Uri uri = (Uri) model;
        // Both sizes must be given and fit within 512 by 384. For example, 256x256 proceeds, while
        // 600x300 or an Integer.MIN_VALUE dimension returns null.
        if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
            return null;
        }
        f5.d_2 signature = new f5.d_2(uri);
        Object staticValue = m4.a_2.a_3.b;
        ContentResolver contentResolver = this.context.getContentResolver();
        return new o_2.a_2<>(signature, m4.a_2.c(this.context, uri, new m4.a_2.a_3(contentResolver)));
    }
}
