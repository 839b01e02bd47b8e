// Stand-in for an SDK-merged helper (not served here), under the name the app's lines use: gives a dialog a clear window so its own layout shows.
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public final class m_2 {
    private m_2() {
    }

    public static void k(Dialog dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
