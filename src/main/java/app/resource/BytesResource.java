/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length; get returns the
 * stored array itself, and recycle releases nothing.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class BytesResource implements Resource<byte[]> {

    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }
}
