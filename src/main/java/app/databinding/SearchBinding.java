/*
 * Holds an online search screen, a WebView, a back image, an OK TextView and two FrameLayouts, all
 * set once through the constructor; getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_search_online.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flBottom;
    public final ImageView ivBackSearchOnline;
    public final FrameLayout linearLayout;
    public final TextView tvOk;
    public final WebView webViewSearchOnline;

    /**
     * Two of the arguments are FrameLayouts, flBottom and then linearLayout, so passing them in
     * swapped order still compiles but binds each field to the other's view.
     */
    public SearchBinding(ConstraintLayout root, FrameLayout flBottom, ImageView ivBackSearchOnline, FrameLayout linearLayout, TextView tvOk, WebView webViewSearchOnline) {
        this.root = root;
        this.flBottom = flBottom;
        this.ivBackSearchOnline = ivBackSearchOnline;
        this.linearLayout = linearLayout;
        this.tvOk = tvOk;
        this.webViewSearchOnline = webViewSearchOnline;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
