/*
 * Disk cache contract: look up a key's file, or write an entry through a writer.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

public interface DiskCache {

    public static interface Factory {
    }

    File getFile(Key key);

    void write(Key key, Writer writer);
}
