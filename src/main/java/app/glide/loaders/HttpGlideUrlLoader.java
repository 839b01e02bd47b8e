/*
 * Loads r4.g_2 models. When a cache is present, it swaps each incoming model for an equal one
 * already held in the shared n_2 cache, then pairs it with a j_2 built from the model and the
 * TIMEOUT option. The nested Factory creates one cache and gives it to every loader it produces,
 * so all of them reuse the same model instances.
 */
package app.glide.loaders;

import com.bumptech.glide.load.data.j_2;

import g5.i_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import l4.g_2;
import l4.h_2;

import r4.n_2;
import r4.o_2;
import r4.p_2;
import r4.s_2;

public final class HttpGlideUrlLoader implements o_2 {
    /**
     * An option key built by g_2.a from 2500 and the key string. b reads it through options.c and
     * passes its int value to j_2.
     */
    public static final g_2<Integer> TIMEOUT = g_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final n_2<r4.g_2, r4.g_2> modelCache;

    @Override // r4.o_2
    public final o_2.a_2 b(Object model, int width, int height, h_2 options) {
        r4.g_2 url = (r4.g_2) model;
        n_2<r4.g_2, r4.g_2> cache = this.modelCache;
        if (cache != null) {
            n_2.a_2 key = n_2.a_2.a(url);
            i_2 entries = cache.a;
            Object cached = entries.a(key);
            // The lookup key goes to this static, shared deque right after the lookup. The lock is
            // needed because every loader touches the same deque.
            ArrayDeque arrayDeque = n_2.a_2.d;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            r4.g_2 cachedUrl = (r4.g_2) cached;
            if (cachedUrl == null) {
                // A fresh key is built for the insert, because the first one was already handed to
                // the deque.
                entries.d(n_2.a_2.a(url), url);
            } else {
                url = cachedUrl;
            }
        }
        return new o_2.a_2<>(url, new j_2(url, options.c(TIMEOUT).intValue()));
    }

    @Override // r4.o_2
    public final boolean a(Object model) {
        r4.g_2 url = (r4.g_2) model;
        return true;
    }

    public static final class Factory implements p_2<r4.g_2, InputStream> {

        public final n_2<r4.g_2, r4.g_2> modelCache;

        public Factory() {
            this.modelCache = new n_2<>();
        }

        @Override // r4.p_2
        public final o_2<r4.g_2, InputStream> c(s_2 registry) {
            return new HttpGlideUrlLoader(this.modelCache);
        }
    }

    public HttpGlideUrlLoader(n_2<r4.g_2, r4.g_2> modelCache) {
        this.modelCache = modelCache;
    }
}
