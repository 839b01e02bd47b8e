/*
 * Bottom-sheet callback whose slide and state-change hooks take no action on the sheet; each of
 * the two only prints the text "null" to standard output.
 */
package app.homenew;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public final void onSlide(View bottomSheet, float slideOffset) {
        System.out.print((Object) null);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.c_2
    public final void onStateChanged(View bottomSheet, int newState) {
        System.out.print((Object) null);
    }
}
