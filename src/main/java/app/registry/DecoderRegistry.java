/*
 * Groups decoder entries into named buckets and answers which resource classes can be decoded from
 * a given data class. bucketNames keeps the order buckets were first created, and getDecodersFor
 * walks them in that order, so earlier buckets add their classes first. Both methods lock this
 * registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderRegistry {
    public final HashMap decodersByBucket;
    public final ArrayList bucketNames;

    public static final class DecoderEntry<T, R> {
        public final Class<T> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public DecoderEntry(final Class<T> sourceClass, final Class<R> resourceClass, final ResourceDecoder<T, R> decoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    public DecoderRegistry() {
        this.decodersByBucket = new HashMap();
        this.bucketNames = new ArrayList();
    }

    /**
     * Returns distinct resource classes, not decoders: an entry counts when its sourceClass
     * accepts dataClass and its resourceClass is resourceClass or a subtype. Example: an
     * InputStream-to-Bitmap entry matches a query for FileInputStream and Object and adds Bitmap
     * once, even if later buckets also yield Bitmap.
     */
    public final synchronized ArrayList getDecodersFor(final Class<?> dataClass, final Class<?> resourceClass) {
        final ArrayList list;
        list = new ArrayList();
        final Iterator iterator = this.bucketNames.iterator();
        while (iterator.hasNext()) {
            final List bucket = (List) this.decodersByBucket.get((String)iterator.next());
            // A listed name with no list in the map is skipped.
            if (bucket == null) {
                continue;
            }
            for (final DecoderEntry<?, ?> decoderEntry : (List<DecoderEntry<?, ?>>) bucket) {
                if (!decoderEntry.sourceClass.isAssignableFrom(dataClass)) {
                    continue;
                }
                if (!resourceClass.isAssignableFrom(decoderEntry.resourceClass)) {
                    continue;
                }
                if (list.contains(decoderEntry.resourceClass)) {
                    continue;
                }
                list.add(decoderEntry.resourceClass);
            }
        }
        return list;
    }
    /**
     * Creates the name and an empty list on first use, and returns the stored list itself, so
     * entries added to it show up in later lookups.
     */
    public final synchronized List<DecoderEntry<?, ?>> getOrCreateBucket(final String s) {
        if (!this.bucketNames.contains(s)) {
            this.bucketNames.add(s);
        }
        List value = (List) this.decodersByBucket.get(s);
        if (value == null) {
            value = new ArrayList();
            this.decodersByBucket.put(s, value);
        }
        return value;
    }
}
