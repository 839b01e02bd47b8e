/*
 * Wraps a layout whose root is a ViewGroup holding a DordaVo view, with a type code telling
 * getRoot which layout class the root is. inflate builds the type 0 form from
 * layout_draw_edge_light.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.customview.DordaVo;

public final class DordaVoBinding2 implements ViewBinding {
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final DordaVo dordaVo;

    public final int type;

    @NonNull
    public static DordaVoBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the layout_ attributes on the XML root are not turned into layout
        // parameters here, and the caller must attach the view.
        View view = layoutInflater.inflate(R.layout.layout_draw_edge_light, null, false);
        DordaVo dordaVo = (DordaVo) e.a_2.e(view, R.id.dordaVo);
        if (dordaVo != null) {
            // Type 0 makes getRoot cast the root to RelativeLayout, matching the cast done here.
            return new DordaVoBinding2(0, dordaVo, (RelativeLayout)view);
            }
        else {
            String missingId = view.getResources().getResourceName(R.id.dordaVo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    // The root's class depends on which layout this binding was made for.
    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    public DordaVoBinding2(int i, @NonNull DordaVo view, @NonNull ViewGroup viewGroup) {
        type = i;
        root = viewGroup;
        dordaVo = view;
    }

}
