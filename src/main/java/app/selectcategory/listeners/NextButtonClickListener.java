/*
 * Reacts to a click on a category item by flipping the clicked view's selected flag and then
 * setting the item's tvNext text to the next string. It keeps the activity for resource lookup and
 * the binding for the label.
 */
package app.selectcategory.listeners;

import android.view.View;
import android.widget.TextView;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.selectcategory.SelectCategoryActivity;

import app.databinding.CategoryItemBinding;

public final class NextButtonClickListener implements View.OnClickListener {

    /**
     * Only needed to resolve R.string.next.
     */
    public final SelectCategoryActivity activity;
    /**
     * Holds the tvNext view that receives the label.
     */
    public final CategoryItemBinding binding;

    public NextButtonClickListener(CategoryItemBinding categoryItemBinding, SelectCategoryActivity selectCategoryActivity) {
        this.activity = selectCategoryActivity;
        this.binding = categoryItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectCategoryActivity selectCategoryActivity = this.activity;
        CategoryItemBinding categoryItemBinding = this.binding;
        int i10 = SelectCategoryActivity.DEFAULT_VALUE;
        // Inverts selection, so a second click undoes the first.
        view.setSelected(!view.isSelected());
        String string = selectCategoryActivity.getString(R.string.next);
        // The label is set to the same string whether the view just became selected or unselected.
        TextView textView = categoryItemBinding.tvNext;
        textView.setText(string);
    }
}
