/*
 * Inflates the preset child fragment layout and binds its RecyclerView and empty-state TextView to
 * a ConstraintLayout root. inflate checks the two ids in order and throws with the resource name
 * of the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;

public final class PresetChildFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The recycler view comes before tvEmpty here, the reverse of the field order.
     */
    public PresetChildFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PresetChildFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        int id;
        // With a null parent, the layout_ attributes on the XML root are not turned into layout
        // parameters here.
        View view = inflater.inflate(R.layout.fragment_preset_child, null, false);
        id = R.id.rvPresetChild;
        RecyclerView rvPresetChild = (RecyclerView) e.a_2.e(view, id);
        if (rvPresetChild != null) {
            id = R.id.tvEmpty;
            TextView tvEmpty = (TextView) e.a_2.e(view, id);
            if (tvEmpty != null) {
                return new PresetChildFragmentBinding((ConstraintLayout) view, rvPresetChild, tvEmpty);
            }
        }
        // id still holds the last id tried: it is rvPresetChild if the recycler view is missing,
        // and tvEmpty if only the text view is.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
