package selectcategory;

import android.view.View;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.selectcategorynew.SelectCategoryNewActivity;

import app.databinding.SelectCategoryBinding;

/**
 * A category tap on the new category screen: toggles the category, relabels the button Next and
 * swaps the category's icon.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final SelectCategoryBinding binding;
    public final SelectCategoryNewActivity activity;

    public SkipClickListener(SelectCategoryBinding binding, SelectCategoryNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
        this.binding.tvNext.setText(this.activity.getString(R.string.next));
        this.activity.updateCategoryIcon(view);
    }
}
