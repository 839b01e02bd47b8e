/*
 * Binds an already inflated purchase option row. bind checks eight child ids one after another,
 * keeping the id being tried, and either returns a binding over the ConstraintLayout root and
 * seven of those children or throws naming the first one missing. All fields are final and filled
 * only by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;

public final class PurchaseItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the field order: the image first, then the six TextViews for cost,
     * discount, option, save, suggestion and title. All six are TextView, so a misordered call
     * still compiles.
     */
    public PurchaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelect,
            @NonNull TextView tvCost, @NonNull TextView tvDiscount, @NonNull TextView tvOption,
            @NonNull TextView tvSave, @NonNull TextView tvSuggestion,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.imgSelect = imgSelect;
        this.tvCost = tvCost;
        this.tvDiscount = tvDiscount;
        this.tvOption = tvOption;
        this.tvSave = tvSave;
        this.tvSuggestion = tvSuggestion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PurchaseItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that, when a check fails, the message below
        // reports exactly that id.
        int id;
        id = R.id.imgSelect;
        // The result is cast before the null check, so a view of the wrong class throws
        // ClassCastException rather than the missing-view error.
        ImageView imgSelect = (ImageView) e.a_2.e(rootView, id);
        if (imgSelect != null) {
            id = R.id.tvCost;
            TextView tvCost = (TextView) e.a_2.e(rootView, id);
            if (tvCost != null) {
                id = R.id.tvDiscount;
                TextView tvDiscount = (TextView) e.a_2.e(rootView, id);
                if (tvDiscount != null) {
                    id = R.id.tvOption;
                    TextView tvOption = (TextView) e.a_2.e(rootView, id);
                    if (tvOption != null) {
                        // Required in the layout, but not kept in the binding.
                        id = R.id.tvRemoveAds;
                        TextView tvRemoveAds = (TextView) e.a_2.e(rootView, id);
                        if (tvRemoveAds != null) {
                            id = R.id.tvSave;
                            TextView tvSave = (TextView) e.a_2.e(rootView, id);
                            if (tvSave != null) {
                                id = R.id.tvSuggestion;
                                TextView tvSuggestion = (TextView) e.a_2.e(rootView, id);
                                if (tvSuggestion != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) e.a_2.e(rootView, id);
                                    if (tvTitle != null) {

                                        // rootView is cast without a check, so a root that is not
                                        // a ConstraintLayout throws ClassCastException here, after
                                        // all eight views were found.
                                        return new PurchaseItemBinding((ConstraintLayout) rootView, imgSelect,
                                                tvCost, tvDiscount, tvOption, tvSave, tvSuggestion, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: imgSelect and tvCost are found but tvDiscount is null. id is then
        // R.id.tvDiscount, the later ids are never looked up, and the message is the prefix plus
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
