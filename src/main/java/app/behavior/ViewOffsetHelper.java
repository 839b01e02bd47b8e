package app.behavior;

import android.view.View;

import java.util.WeakHashMap;

import compat.PropertyAnimator;
import compat.ViewSupport;

/**
 * Helper that moves a {@link View} by offsetting its top/bottom and left/right positions
 * relative to where it was last laid out.
 */
public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int offset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void updateOffsets() {
        int offset = this.offset;
        View view = this.view;
        // The view moves by the gap between the wanted offset and its current shift. For example,
        // layoutTop 100, top 110 and offset 30 give a move of 20.
        int topVal = offset - (view.getTop() - layoutTop);
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
        view.offsetTopAndBottom(topVal);
        // The left/right position is always restored to the layout position.
        view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
    }
}
