/*
 * Keeps a drawable's image asset map and the folder its images live in, with the folder normalised
 * to end in a slash. Changes to map entries are made under one static lock that every instance
 * shares.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import f3.c_2;

import java.util.HashMap;
import java.util.Map;

import t2.k_2;

public final class ImageAssetManager {
    /**
     * Static, so bitmap writes from all instances are serialised against each other, not just
     * writes within one instance.
     */
    public static final Object lock = new Object();
    public final Map<String, k_2> imageAssets;
    public final Context context;
    public String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, Map imageAssetsMap) {
        this.imageFolder = imageFolder;
        // Adds a trailing slash so that file names can be appended directly. For example, "images"
        // becomes "images/", while "images/", null or "" are left as given.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            this.imageFolder += '/';
        }
        // Without a View there is no Context, so the supplied map is ignored and an empty HashMap
        // takes its place.
        if (!(callback instanceof View)) {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssetsMap;
    }

    public final void updateBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            this.imageAssets.get(id).d = bitmap;
        }
    }
}
