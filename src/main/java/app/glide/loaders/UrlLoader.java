/*
 * Lets java.net.URL models load by converting each one to r4.g_2 and delegating to the loader the
 * registry supplies for r4.g_2 to InputStream. That loader is looked up once, when the Factory
 * builds a UrlLoader.
 */
package app.glide.loaders;

import java.io.InputStream;
import java.net.URL;

import l4.h_2;

import r4.g_2;
import r4.o_2;
import r4.p_2;
import r4.s_2;

public final class UrlLoader implements o_2 {
    public final o_2<g_2, InputStream> delegate;

    public static final class Factory implements p_2<URL, InputStream> {
        @Override // r4.p_2
        public o_2<URL, InputStream> c(s_2 registry) {
            return new UrlLoader(registry.c(g_2.class, InputStream.class));
        }
    }

    public UrlLoader(o_2<g_2, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override // r4.o_2
    public final o_2.a_2 b(Object model, int width, int height, h_2 options) {
        URL url = (URL) model;
        g_2 glideUrl = new g_2(url);
        // Width, height and options pass through unchanged, and the delegate's result is returned
        // as is, including null.
        return this.delegate.b(glideUrl, width, height, options);
    }

    @Override // r4.o_2
    public final boolean a(Object model) {
        URL url = (URL) model;
        return true;
    }
}
