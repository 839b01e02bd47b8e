package app.registry;

import java.util.ArrayList;

import l4.k_2;

public final class ResourceEncoderRegistry {
    public final ArrayList entries;

    public static final class EncoderEntry<T> {
        public final Class<T> type;
        public final k_2<T> encoder;

        public EncoderEntry(final Class<T> type, final k_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public ResourceEncoderRegistry() {
        this.entries = new ArrayList();
    }
    /**
     * The first matching entry wins, so registration order decides when several registered types
     * are supertypes of clazz. Returns null rather than throwing when none match.
     */
    public final synchronized <Z> k_2<Z> getEncoder(final Class<Z> clazz) {
        for (int size = this.entries.size(), i = 0; i < size; ++i) {
            final EncoderEntry entry = (EncoderEntry) this.entries.get(i);
            if (entry.type.isAssignableFrom(clazz)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
