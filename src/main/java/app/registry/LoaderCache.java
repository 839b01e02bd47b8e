/*
 * Maps a key built from three classes to a v_2 loader, and register locks the map while it writes.
 */
package app.registry;

import a1.f_2;

import g5.k_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import n4.l_2;
import n4.v_2;

import s.b_2;

public final class LoaderCache {
    /**
     * Shared placeholder typed on Object, whose single l_2 is given an empty list.
     */
    public static final v_2<?, ?, ?> EMPTY_LOADER;
    public final b_2<k_2, v_2<?, ?, ?>> loaderMap;
    public final AtomicReference<k_2> loaderRef;

    static {
        EMPTY_LOADER = new v_2<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.singletonList(new l_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), new f_2(), null)), null);
    }

    public LoaderCache() {
        this.loaderMap = new b_2<k_2, v_2<?, ?, ?>>();
        this.loaderRef = new AtomicReference<k_2>();
    }
    public final void register(final Class<?> firstClass, final Class<?> secondClass, final Class<?> thirdClass, final v_2<?, ?, ?> loader) {
        synchronized (this.loaderMap) {
            final b_2<k_2, v_2<?, ?, ?>> loaderMap = this.loaderMap;
            final k_2 cacheKey = new k_2(firstClass, secondClass, thirdClass);
            v_2<?, ?, ?> value = loader;
            // A null loader is stored as EMPTY_LOADER, so every registered key maps to a non-null
            // value.
            if (loader == null) {
                value = LoaderCache.EMPTY_LOADER;
            }
            loaderMap.put(cacheKey, value);
        }
    }
}
