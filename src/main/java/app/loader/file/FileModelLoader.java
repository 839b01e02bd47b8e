/*
 * Glide decoder that wraps a File model in a FileResource holding that same file, without reading
 * it; width, height and options are ignored.
 */
package app.loader.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileModelLoader implements ResourceDecoder {

    @Override
    public final Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public final boolean handles(Object model, Options options) {
        // Every model is claimed, but one that is not a File fails here with ClassCastException.
        File file = (File) model;
        return true;
    }
}
