/*
 * Sets up the state for loading fonts from app assets: an i_2 instance, two empty maps, the ".ttf"
 * extension and an AssetManager taken from the host View's context. Every field is final and is
 * set once in the constructor.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import f3.c_2;

import java.util.HashMap;

import app.model.i_2;

public final class FontAssetManager {
    public final i_2 fontCache;
    public final HashMap fontMap;
    public final String fontExtension;
    public final HashMap fontFamilyMap;
    public final AssetManager assetManager;

    public FontAssetManager(Drawable.Callback callback) {
        this.fontCache = new i_2();
        this.fontMap = new HashMap();
        this.fontFamilyMap = new HashMap();
        this.fontExtension = ".ttf";
        // Only a View callback supplies a Context. For any other callback, including null, a
        // message goes to c_2.b and assetManager stays null, so code that reads it must allow for
        // null.
        if (callback instanceof View) {
            this.assetManager = ((View) callback).getContext().getAssets();
            return;
        }
        c_2.b("LottieDrawable must be inside of a view for images to work.");
        this.assetManager = null;
    }
}
