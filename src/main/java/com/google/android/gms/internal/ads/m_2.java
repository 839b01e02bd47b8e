package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The app's dialog helper: a transparent window, so only the dialog layout's own background shows.
 */
public final class m_2 {
    private m_2() {
    }

    public static void k(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
