/*
 * Sizes and places a view beneath a header view that subclasses pick in findFirstDependency from
 * the list returned by parent.d(child). When no header is found, the measuring method i returns
 * false and layoutChild defers to parent.onLayoutChild. Measuring gives the child the parent's
 * available height adjusted by getViewHeight. layoutChild starts the child at the header's bottom,
 * pulls it up by an overlap scaled by getOverlapRatio, and stores the resulting gap in offset.
 */
package app.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.k5_2;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import compat.GravitySupport;
import compat.PropertyAnimator;
import compat.ViewSupport;
import compat.WindowInsetsInfo;

public abstract class AppBarScrollingViewBehavior extends ViewOffsetBehavior<View> {

    /**
     * Scratch rects reused on every layoutChild pass: tempRect is the space below the header and
     * outRect the child's placed bounds.
     */
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();

    /**
     * Largest distance, in px, by which the child is shifted up over the header.
     */
    public int overlayTop;

    /**
     * Distance from the header's bottom to the top of the laid-out child.
     */
    public int offset = 0;

    public AppBarScrollingViewBehavior() {}

    public AppBarScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract AppBarLayout findFirstDependency(ArrayList views);

    public float getOverlapRatio(View anchorView) {
        return 1.0f;
    }

    /**
     * Returns true only after passing a computed height spec to parent.r; a child with a fixed
     * height, or with no header, gets false and is not measured here.
     */
    @Override
    public final boolean i(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int childLpHeight = child.getLayoutParams().height;
        // If the child's height is match_parent/wrap_content then measure it
        // with the height left beside the header
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final ArrayList dependencies = parent.d(child);
            View header = findFirstDependency(dependencies);
            if (header != null) {
                // A size of 0 falls back to the parent's height; otherwise, if the header fits
                // system windows, both vertical insets are added back, e.g. 1800 + 60 + 40 = 1900.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
                    if (ViewSupport.Impl.getFitsSystemWindows(header)) {
                        // If we have insets, account for them
                        final WindowInsetsInfo insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            int topInset = insets.getTopInset();
                            availableHeight += topInset + insets.getBottomInset();
                        }
                    }
                } else {
                    // Otherwise fall back to the parent's height
                    availableHeight = parent.getHeight();
                }

                // Now measure the content view
                int height = availableHeight + getViewHeight(header) - header.getMeasuredHeight();

                // With the default getViewHeight the two header terms cancel, so 1900 stays 1900;
                // a subclass returning 300 for a 200px header gives 2000. MATCH_PARENT receives
                // this height EXACTLY, WRAP_CONTENT as an AT_MOST cap.
                int heightMeasureSpec =
                        (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT)
                                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                parent.r(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final ArrayList dependencies = parent.d(child);
        final View header = findFirstDependency(dependencies);
        int overlap = 0;
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // E.g. a parent 1080 wide with no padding and 16px side margins gives available 1048,
            // left 16 and right 1064.
            final int available = parent.getWidth()
                    - parent.getPaddingLeft()
                    - parent.getPaddingRight()
                    - lp.leftMargin
                    - lp.rightMargin;
            final int left = lp.leftMargin + parent.getPaddingLeft();
            final int top = lp.topMargin + header.getBottom();
            final int right = left + available;
            // The rect's height is the parent height less bottom padding and both vertical
            // margins, so it reaches past the parent's bottom; header bottom 200 and parent height
            // 1900 give top 200 and bottom 2100.
            int bottom =
                    header.getBottom()
                            + parent.getHeight()
                            - parent.getPaddingBottom()
                            - lp.bottomMargin;

            tempRect.set(left, top, right, bottom);

            // Only the left and right edges of tempRect can move here; vertical insets are not
            // applied at layout.
            WindowInsetsInfo parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
                WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
                // Apply the horizontal insets when the parent handles insets but the child doesn't
                if (ViewSupport.Impl.getFitsSystemWindows(parent)
                        && !ViewSupport.Impl.getFitsSystemWindows(child)) {
                    tempRect.left += parentInsets.getLeftInset();
                    tempRect.right -= parentInsets.getRightInset();
                }
            }

            Rect out = outRect;
            // NO_GRAVITY in lp.c is replaced by TOP | START before the child's measured size is
            // placed within tempRect, with the result in outRect.
            final int absGravity = lp.c == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.c;
            GravitySupport.apply(absGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), tempRect, out, layoutDirection);

            // overlayTop 40 with the default ratio 1.0 gives an overlap of 40, moving both the
            // child's top and bottom up 40px over the header.
            final int overlapTop = this.overlayTop;
            if (overlapTop != 0) {
                float ratio = getOverlapRatio(header);

                // Clamp the overlap to [0, overlapTop]
                overlap = k5_2.i((int) (ratio * overlapTop), 0, overlapTop);
            }

            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Computed from the unshifted out.top, so the overlap is excluded: an 8px top margin
            // with top gravity yields 8 even when the child is drawn higher.
            offset = out.top - header.getBottom();
        } else {
            // Without a header, lay the child out normally
            parent.onLayoutChild(child, layoutDirection);
            offset = 0;
        }
    }

    public int getViewHeight(View anchor) {
        return anchor.getMeasuredHeight();
    }
}
