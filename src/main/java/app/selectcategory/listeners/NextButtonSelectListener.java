/*
 * On each click of a category item, it inverts the selected state of the clicked view and
 * refreshes the item's tvNext label with the activity's next string. The binding and activity are
 * fixed when the listener is created.
 */
package app.selectcategory.listeners;

import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.databinding.CategoryItemBinding;

public final class NextButtonSelectListener implements View.OnClickListener {

    /**
     * Read only for getString, to fetch the label text.
     */
    public final SelectCategoryActivity activity;

    /**
     * Supplies the tvNext view whose text is set on click.
     */
    public final CategoryItemBinding binding;

    public NextButtonSelectListener(CategoryItemBinding categoryItemBinding, SelectCategoryActivity selectCategoryActivity) {
        this.activity = selectCategoryActivity;
        this.binding = categoryItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectCategoryActivity selectCategoryActivity = this.activity;
        CategoryItemBinding categoryItemBinding = this.binding;
        int i10 = SelectCategoryActivity.DEFAULT_VALUE;
        // Selection alternates with every click, starting from the view's current state.
        view.setSelected(!view.isSelected());
        String string = selectCategoryActivity.getString(R.string.next);

        // The same next string is written whichever way the selection turned.
        categoryItemBinding.tvNext.setText(string);
    }
}
