/*
 * Handles clicks for two screens, and the kind picks the branch. Kind 0 dismisses a dialog on the
 * home screen and then opens a store page through a view intent. Any other kind toggles the
 * clicked view's selected state on the category screen and rewrites the next label. onClick casts
 * target and owner to the types its branch expects, so a caller that pairs them wrongly gets a
 * ClassCastException at click time rather than at construction.
 */
package app.homenew;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.databinding.CategoryItemBinding;
import app.ui.LocaleActivity;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.homenew.HomeNewActivity;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 is the dialog case, and every other value, negatives
     * included, is the category case.
     */
    public final int kind;
    public final Object target;
    public final LocaleActivity owner;

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        LocaleActivity owner = this.owner;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AlertDialog dialog = (AlertDialog) target;
                    Context context = (HomeNewActivity) owner;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // The dialog is dismissed before the viewer starts, so it is no longer showing
                    // over the home screen when the user comes back.
                    dialog.dismiss();
                    // Opens the music player's store page.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicplayer");
                    // The intent names only an action and a link, so the system chooses the app
                    // that opens it.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return;
                }
            default:
                {
                    CategoryItemBinding binding = (CategoryItemBinding) target;
                    Context context = (SelectCategoryActivity) owner;
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // Flipping the state means two clicks on the same item bring it back to where
                    // it started. The label below is rewritten on every click, whichever state
                    // results.
                    view.setSelected(!view.isSelected());
                    String nextText = context.getString(R.string.next);
                    binding.tvNext.setText(nextText);
                    return;
                }
        }
    }

    public CategoryClickListener(Object target, LocaleActivity owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
}
