/*
 * Inflates a single-view preset list item whose root is a TextView and wraps it as a type 0
 * binding. getRoot uses the type code to cast the stored view back to TextView, or to FrameLayout
 * for other codes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;

public final class PresetItemBinding implements ViewBinding {
    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    public final int type;

    @NonNull
    public static PresetItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable RecyclerView recyclerView) {
        // Passing the RecyclerView as parent with attachToRoot false applies its layout parameters
        // without adding the view to it.
        View view = layoutInflater.inflate(R.layout.item_recycler_qualizer_preset, recyclerView, false);

        if (view == null)
        {
            throw new NullPointerException("rootView");
        }
        else
        {
            // The layout's root is the text view itself.
            TextView textView = (TextView)view;
            // The same view fills both slots, so primaryView and secondaryView are identical for
            // this layout.
            return new PresetItemBinding(textView, textView, 0);
        }

    }

    // The root's class depends on which layout this binding was made for.
    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (TextView) primaryView;
            default:
                return (FrameLayout) primaryView;
        }
    }

    public PresetItemBinding(@NonNull View view, @NonNull View view2, int i) {
        type = i;
        primaryView = view;
        secondaryView = view2;
    }
}
