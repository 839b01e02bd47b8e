/*
 * Keeps an ordered list of type-to-ResourceEncoder entries and finds the encoder for a class by
 * scanning it under this object's lock.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderRegistry {
    public final ArrayList entries;

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public EncoderEntry(final Class<T> type, final ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public ResourceEncoderRegistry() {
        this.entries = new ArrayList();
    }
    /**
     * Returns the first entry whose type is clazz or a supertype, so order decides: with an Object
     * entry ahead of a Bitmap entry, a Bitmap query gets the Object encoder. Returns null when
     * nothing matches.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(final Class<Z> clazz) {
        for (int size = this.entries.size(), i = 0; i < size; ++i) {
            final EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
