package app.cache;

import java.io.File;

public interface DiskCache {

    public static interface Factory {
    }

    File getFile(l4.f_2 key);

    void write(l4.f_2 key, n4.g_2 writer);
}
