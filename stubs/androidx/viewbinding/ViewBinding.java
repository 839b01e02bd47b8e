// Stand-in for androidx.databinding:viewbinding's ViewBinding (the artifact isn't served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
