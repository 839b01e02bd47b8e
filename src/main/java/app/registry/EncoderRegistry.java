package app.registry;

import java.util.ArrayList;

import l4.d_2;

/**
 * Pairs data classes with their encoders. The list starts empty, and entries are added elsewhere.
 */
public final class EncoderRegistry {
    public final ArrayList entries;

    public static final class WrappedEncoder<T> {
        public final Class<T> type;
        public final d_2<T> encoder;

        public WrappedEncoder(final Class<T> type, final d_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public EncoderRegistry() {
        this.entries = new ArrayList();
    }
}
