// Stand-in: the viewbinding library's ViewBindings.findChildViewById under the name the project's lines use (not served).
package app.view;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
