/*
 * Lets the user drag a view vertically by changing its top and bottom offset, then carries the
 * motion on as a fling. Method g watches incoming touch events and starts a drag on ACTION_DOWN
 * inside the view when canDragView allows. Method r then applies moves, ends with a fling on
 * ACTION_UP, or resets on cancel. Both share the drag fields and feed one VelocityTracker. Offsets
 * pass through scrollAndClamp, and FlingRunnable steps each fling per animation frame until the
 * OverScroller finishes, then onFlingFinished runs.
 */
package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.k5_2;

import java.util.WeakHashMap;

import compat.PropertyAnimator;
import compat.ViewSupport;

public abstract class FlingHeaderBehavior<V extends View> extends ViewOffsetBehavior<V> {
    /**
     * Drag state shared by g and r: -1 in activePointerId means no tracked pointer, and touchSlop
     * stays -1 until g first reads it from ViewConfiguration.
     */
    public boolean isDragging;
    public int activePointerId = -1;
    public int lastTouchY;
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;
    public FlingRunnable flingRunnable;
    public OverScroller scroller;

    public FlingHeaderBehavior() {
    }

    public FlingHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true on ACTION_MOVE (2) during a drag once the pointer is more than touchSlop from
     * lastTouchY, e.g. slop 16 and a move from 500 to 480, and on an ACTION_DOWN (0) that aborts a
     * running fling.
     */
    @Override
    public final boolean g(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        if (ev.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }

            int pointerIndex = ev.findPointerIndex(pointerId);
            if (pointerIndex == -1) {
                return false;
            }

            int y = (int) ev.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            boolean canDrag;
            // The default canDragView returns false, so no drag starts unless a subclass allows
            // it; the touch must also fall inside the child's bounds.
            if (this.canDragView(child) && parent.isPointInChildBounds(child, x, y)) {
                canDrag = true;
            } else {
                canDrag = false;
            }

            this.isDragging = canDrag;
            if (canDrag) {
                this.lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }

                OverScroller currentScroller = this.scroller;
                // Returning here skips addMovement below, so the down event that stops a fling is
                // not added to the tracker.
                if (currentScroller != null && !currentScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }

        // Every other event that reaches this point is recorded, keeping the velocity data that r
        // uses for the fling.
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }

        return false;
    }

    /**
     * Returns true while a drag is active, or when ACTION_UP (1) found a tracker and ran the fling
     * code.
     */
    @Override
    public final boolean r(CoordinatorLayout parent, V child, MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        boolean flung = false;
        switch (actionMasked) {
            case 1: {
                VelocityTracker upTracker = this.velocityTracker;
                if (upTracker != null) {
                    upTracker.addMovement(ev);
                    // Units of 1000 give pixels per second; the fling runs from the current offset
                    // between -getScrollRange(child) and 0, with no horizontal movement.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    int minOffset = -this.getScrollRange(child);
                    FlingRunnable runnable = this.flingRunnable;
                    if (runnable != null) {
                        child.removeCallbacks(runnable);
                        this.flingRunnable = null;
                    }

                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }

                    this.scroller.fling(0, this.getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // If computeScrollOffset reports the fling already done, onFlingFinished runs
                    // at once instead of posting a FlingRunnable.
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable newRunnable = this.flingRunnable = new FlingRunnable(parent, child);
                        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
                        ViewSupport.Impl.postOnAnimation(child, newRunnable);
                    } else {
                        this.onFlingFinished(child, parent);
                    }

                    flung = true;
                }

                // Drag state is cleared and the tracker recycled even when no fling ran; because
                // the tracker is now null, the addMovement after the switch is skipped.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker finishedTracker = this.velocityTracker;
                if (finishedTracker != null) {
                    finishedTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case 2: {
                int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }

                int y = (int) ev.getY(pointerIndex);
                // dy is positive when the finger moves up: lastTouchY 500 and y 480 give dy 20,
                // turning offset -10 into -30, clamped between getMaxDragOffset (by default minus
                // the view height) and 0.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                int minOffset = this.getMaxDragOffset(child);
                this.scrollAndClamp(parent, child, this.getCurrentOffset() - dy, minOffset, 0);
                break;
            }
            case 3: {
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker cancelledTracker = this.velocityTracker;
                if (cancelledTracker != null) {
                    cancelledTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            default:
                // On ACTION_POINTER_UP (6), tracking moves to index 1 if index 0 lifted, otherwise
                // to index 0; the y is rounded by adding 0.5 before truncating.
                if (actionMasked == 6) {
                    int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
                    this.activePointerId = ev.getPointerId(newIndex);
                    this.lastTouchY = (int) (ev.getY(newIndex) + 0.5F);
                }
        }

        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(ev);
        }

        return this.isDragging || flung;
    }

    /**
     * Moves the view only when minOffset is non-zero and the current offset lies in [minOffset,
     * maxOffset], clamping the new offset into that range. Returns the distance moved, current
     * minus clamped: current -10, new -30 and range [-100, 0] return 20. Before the first layout
     * the helper is null, so the value waits in tempTopBottomOffset. A view of height 0 gives
     * minOffset 0, and nothing moves.
     */
    public int scrollAndClamp(CoordinatorLayout coordinatorLayout, V headerView, int newOffset, int minOffset, int maxOffset) {
        int curOffset = this.getTopAndBottomOffset();
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            int clampedOffset = k5_2.i(newOffset, minOffset, maxOffset);
            if (curOffset != clampedOffset) {
                ViewOffsetHelper helper = this.viewOffsetHelper;
                if (helper != null) {
                    if (helper.offset != clampedOffset) {
                        helper.offset = clampedOffset;
                        helper.updateOffsets();
                    }
                } else {
                    // No helper yet: keep the offset until the next layout
                    this.tempTopBottomOffset = clampedOffset;
                }
                return curOffset - clampedOffset;
            }
        }

        return 0;
    }

    /**
     * The widest int range admits any offset and keeps minOffset non-zero, so FlingRunnable's
     * positions are applied as given.
     */
    public final void scrollUnclamped(CoordinatorLayout coordinatorLayout, View child, int offset) {
        this.scrollAndClamp(coordinatorLayout, (V) child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public boolean canDragView(V view) {
        return false;
    }

    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    public int getScrollRange(V view) {
        return view.getHeight();
    }

    public int getCurrentOffset() {
        return this.getTopAndBottomOffset();
    }

    public void onFlingFinished(View layout, CoordinatorLayout coordinatorLayout) {
    }

    /**
     * Steps a fling one animation frame at a time: while computeScrollOffset reports motion, it
     * applies getCurrY unclamped and reposts itself, and once the scroller finishes it calls
     * onFlingFinished. With a null scroller it stops without either call.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout layout;
        public final V view;

        public FlingRunnable(final CoordinatorLayout layout, final V view) {
            this.layout = layout;
            this.view = view;
        }

        @Override
        public final void run() {
            View target = this.view;
            if (target != null) {
                FlingHeaderBehavior<V> behavior = FlingHeaderBehavior.this;
                OverScroller scroller = behavior.scroller;
                if (scroller != null) {
                    boolean computeScrollOffset = scroller.computeScrollOffset();
                    CoordinatorLayout parent = this.layout;
                    if (computeScrollOffset) {
                        behavior.scrollUnclamped(parent, target, behavior.scroller.getCurrY());
                        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
                        ViewSupport.Impl.postOnAnimation(target, this);
                    } else {
                        behavior.onFlingFinished(target, parent);
                    }
                }
            }
        }
    }
}
