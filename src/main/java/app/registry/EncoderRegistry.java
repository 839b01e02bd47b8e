/*
 * Holds an ordered, initially empty list of WrappedEncoder entries, each pairing a data class with
 * the Glide Encoder for that class.
 */
package app.registry;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class EncoderRegistry {
    public final ArrayList entries;

    public static final class WrappedEncoder<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public WrappedEncoder(final Class<T> type, final Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public EncoderRegistry() {
        this.entries = new ArrayList();
    }
}
