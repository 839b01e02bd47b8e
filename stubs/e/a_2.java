// Stand-in: the viewbinding library's ViewBindings.findChildViewById under the name the project's lines use (not served).
package e;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T e(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
