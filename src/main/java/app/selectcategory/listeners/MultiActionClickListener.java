/*
 * Serves as one click listener for two unrelated jobs, chosen by the kind given at construction.
 * Kind 0 toggles the clicked view's selected state and sets the item's next label from the
 * activity's strings. Any other kind dismisses a dialog and then runs a callback. target and extra
 * are untyped, so their real types depend on kind and are checked only by the casts in onClick.
 */
package app.selectcategory.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.ads.Constants;

import app.databinding.CategoryItemBinding;

import kotlin.jvm.functions.Function0;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 for the category item toggle, anything else for the dialog
     * path.
     */
    public final int kind;

    /**
     * A SelectCategoryActivity when kind is 0, otherwise a Function0 callback.
     */
    public final Object extra;

    /**
     * A CategoryItemBinding when kind is 0, otherwise an AlertDialog.
     */
    public final Object target;

    /**
     * Arguments come in the order target, kind, extra, which differs from the field order above.
     */
    public MultiActionClickListener(Object obj, int i10, Object obj2) {
        this.kind = i10;

        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.extra;

        Object obj2 = this.target;
        switch (this.kind) {

            // Any kind other than 0 ends up here. Here target must be an AlertDialog and extra a
            // Function0.
            default:

                AlertDialog alertDialog = (AlertDialog) obj2;

                Function0 adsCallback = (Function0) obj;
                int i10 = Constants.DEFAULT_VALUE;
                // The dialog is closed before the callback runs, so whatever the callback does
                // happens with the dialog already gone.
                alertDialog.dismiss();
                adsCallback.invoke();

                return;

            case 0:
                CategoryItemBinding categoryItemBinding = (CategoryItemBinding) obj2;
                SelectCategoryActivity selectCategoryActivity = (SelectCategoryActivity) obj;
                int i11 = SelectCategoryActivity.DEFAULT_VALUE;
                // Each click inverts selection, so two clicks bring the view back to where it
                // started.
                view.setSelected(!view.isSelected());
                String string = selectCategoryActivity.getString(R.string.next);

                // The label gets the same next string whichever way the selection flipped.
                categoryItemBinding.tvNext.setText(string);

                return;
        }
    }
}
