/*
 * Wraps keyboard-supplied content (a content URI, its ClipDescription and a link URI) behind one
 * interface that works on every API level. On API 25 and above the data lives in a platform
 * InputContentInfo, while below that it is held in plain fields. Callers read the data through
 * impl, call requestPermission to ask for access, and use getInfoObject to reach the platform
 * object, which only the API 25 form has.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoCompat {
    public final ContentInfoImpl impl;

    public interface ContentInfoImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInfoObject();
    }

    public ContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        ContentInfoImpl impl;
        // The version check keeps InputContentInfo, added in API 25, from being used on older
        // devices.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new ContentInfoLegacy(contentUri, description, linkUri);
        }
        this.impl = impl;
    }

    public final static class ContentInfoApi25 implements ContentInfoImpl {
        public final InputContentInfo info;

        /**
         * Accepts any Object and casts it: a non-InputContentInfo argument throws
         * ClassCastException, and null is stored as is.
         */
        public ContentInfoApi25(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            Uri contentUri = this.info.getContentUri();
            return contentUri;
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform, which grants temporary access to the content URI.
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            Uri linkUri = this.info.getLinkUri();
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            ClipDescription description = this.info.getDescription();
            return description;
        }

        @Override
        public final Object getInfoObject() {
            Object obj = this.info;
            return obj;
        }
    }

    public final static class ContentInfoLegacy implements ContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public ContentInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            Uri contentUri = this.contentUri;
            return contentUri;
        }

        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            Uri linkUri = this.linkUri;
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            ClipDescription description = this.description;
            return description;
        }

        /**
         * Returns null because this form holds no platform object, so callers must handle null.
         */
        @Override
        public final Object getInfoObject() {
            return (Object) null;
        }
    }

    /**
     * Wraps an existing API 25 impl directly, skipping the version check in the other constructor.
     */
    public ContentInfoCompat(ContentInfoApi25 contentInfoApi25) {
        this.impl = contentInfoApi25;
    }
}
