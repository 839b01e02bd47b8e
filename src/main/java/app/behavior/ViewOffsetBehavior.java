package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that sets up a {@link ViewOffsetHelper} for its view on layout and keeps the view's
 * top and bottom offset across layouts.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewOffsetHelper viewOffsetHelper;

    /**
     * Offset to apply on the next layout, set while no helper exists yet.
     */
    public int tempTopBottomOffset = 0;

    /**
     * Lays out the child through {@link CoordinatorLayout#onLayoutChild(View, int)}.
     *
     * @param parent The parent CoordinatorLayout.
     * @param child The child view to lay out.
     * @param layoutDirection The layout direction.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Layout puts the child back at its layout position, so the stored offset is re-applied after
     * it.
     */
    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent, V child, int layoutDirection) {
        // First lay the child out
        layoutChild(parent, child, layoutDirection);

        // The helper is created once and bound to the first child laid out.
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = viewOffsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        viewOffsetHelper.updateOffsets();

        // A pending offset is applied once and then cleared. 0 counts as none pending.
        int pendingOffset = tempTopBottomOffset;
        if (pendingOffset != 0) {
            ViewOffsetHelper currentHelper = viewOffsetHelper;
            if (currentHelper.offset != pendingOffset) {
                currentHelper.offset = pendingOffset;
                currentHelper.updateOffsets();
            }
            tempTopBottomOffset = 0;
        }
        return true;
    }

    /**
     * Returns the top and bottom offset of the child, or {@code 0} before its first layout.
     */
    public final int getTopAndBottomOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.offset : 0;
    }
}
