package ads;

import android.widget.Toast;

/** The toast last shown, so that the next one can replace it. */
public final class ToastHolder {
    public static Toast current;

    private ToastHolder() {
    }
}
