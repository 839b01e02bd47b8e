/*
 * Holds one string-keyed cache of resources, constructed with size argument 20; INSTANCE is a
 * static shared instance.
 */
package app.model;

import cache.BoundedCache;

import resources.CachedResource;

public final class SharedCache {

    public final BoundedCache<String, CachedResource> cache;
    public static final SharedCache INSTANCE = new SharedCache();

    public SharedCache() {
        this.cache = new BoundedCache<>(20);
    }
}
