/*
 * Size-limited cache of resources keyed by l4.f_2. It weighs each entry, forwards removed entries
 * to an optional listener, and lowers its limit in response to system trim levels.
 */
package app.cache;

import android.annotation.SuppressLint;

import n4.n_2;
import n4.x_2;

public final class MemoryCache extends g5.i_2 implements StyleAdapter {
    public StyleAdapter.EvictionListener evictionListener;

    public MemoryCache(long j) {
        super(j);
    }

    /**
     * A null value weighs 1. Any other value weighs the resource's own b() result.
     */
    @Override
    public final int b(Object obj) {
        x_2 resource = (x_2) obj;
        return resource == null ? 1 : resource.b();
    }

    /**
     * Runs for a removed entry and hands the resource to the listener's e.a with true. It does
     * nothing when no listener is set or the value is null.
     */
    @Override
    public final void c(Object obj, Object obj2) {
        l4.f_2 key = (l4.f_2) obj;
        x_2 resource = (x_2) obj2;
        StyleAdapter.EvictionListener listener = this.evictionListener;
        if (listener == null || resource == null) {
            return;
        }
        ((n_2) listener).e.a(resource, true);
    }

    // Levels are ComponentCallbacks2 trim levels: 40 clears the cache, 20 and 15 halve it.
    @SuppressLint("InlinedApi")
    public final void trimToLevel(int i) {
        if (i >= 40) {
            e(0L);
            return;
        }
        // Levels 16 to 19 and below 15 leave the limit alone. For example, at level 20 with b at
        // 100, the limit becomes 50. The field b is read under the instance lock.
        if (i >= 20 || i == 15) {
            long j = 0;
            synchronized (this) {
                j = this.b;
            }
            e(j / 2);
        }
    }
}
