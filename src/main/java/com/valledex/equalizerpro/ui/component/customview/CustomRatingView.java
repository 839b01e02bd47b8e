/*
 * Draws a row of five star bitmaps that the user taps or drags across to pick a rating. onMeasure
 * splits the width into five square cells, stores them in starRects and sets isMeasured. Drawing
 * and hit-testing both depend on those cells, so nothing shows or responds before the first
 * measure. onDraw fills every star up to selectedIndex, which is set by touches or by
 * setSelectedStar.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valledex.equalizerpro.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class CustomRatingView extends View {
    public int inset;
    public boolean isMeasured;
    public final int maxItemSize;
    public float starWidth;

    /**
     * -1 means no star is selected, so onDraw draws every star empty and getRating returns 0.
     */
    public int selectedIndex = -1;
    public final int starCount = 5;
    public final ArrayList<Rect> starRects = new ArrayList<>();
    public final Rect drawRect = new Rect();
    /**
     * Both bitmaps are rasterized once during construction. If either resource gives no drawable,
     * the field is null and onDraw draws nothing.
     */
    public final Bitmap fullStarBitmap = loadBitmap(R.drawable.ic_star_full);
    public final Bitmap emptyStarBitmap = loadBitmap(R.drawable.ic_star_empty);
    public final Paint paint = new Paint(1);
    /**
     * Pixels trimmed from each side of a cell before its star is drawn. It starts at 11 dp and
     * setStarPadding can change it.
     */
    public int padding = (int) (11.0f * getResources().getDisplayMetrics().density);

    public CustomRatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 80 dp in pixels is the largest drawn star size; onDraw shrinks any wider cell to it.
        this.maxItemSize = (int) (80.0f * getResources().getDisplayMetrics().density);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, so onDraw can scale it
     * into any rectangle.
     */
    public final Bitmap loadBitmap(int resId) {
        Context context = getContext();
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Bitmap fullStar = this.fullStarBitmap;
        if (fullStar == null) {
            return;
        }
        Bitmap emptyStar = this.emptyStarBitmap;
        if (emptyStar != null && this.isMeasured) {
            int index = 0;
            for (Object item : this.starRects) {
                int nextIndex = index + 1;
                Rect rect = (Rect) item;
                float width = this.starWidth;
                int maxSize = this.maxItemSize;
                // Stars wider than the maximum size get shrunk by the excess
                if (width > maxSize) {
                    this.inset = ((int) width) - maxSize;
                } else {
                    this.inset = 0;
                }
                // Each side of the cell loses the padding plus half the inset, and the left and
                // right edges are then widened by 3 px. With density 1, starWidth 100 and
                // maxItemSize 80, inset is 20, so cell 0..100 becomes left 18, right 82, top 21,
                // bottom 79.
                int left = rect.left + this.padding;
                int halfInset = this.inset / 2;
                this.drawRect.left = (left - 3) + halfInset;
                this.drawRect.right = (rect.right - this.padding) + 3 + (-halfInset);
                this.drawRect.top = rect.top + this.padding + halfInset;
                this.drawRect.bottom = (rect.bottom - this.padding) - halfInset;
                // With selectedIndex 2, three stars are full and two are empty.
                if (index <= this.selectedIndex) {
                    canvas.drawBitmap(fullStar, (Rect) null, this.drawRect, this.paint);
                } else {
                    canvas.drawBitmap(emptyStar, (Rect) null, this.drawRect, this.paint);
                }
                index = nextIndex;
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Each cell is a fifth of the width left after start and end padding; for example, 500 px
        // minus 10 px on each side gives 96 px.
        this.starWidth = ((size - getPaddingEnd()) - getPaddingStart()) / (float) this.starCount;
        int paddingBottom = getPaddingBottom() + getPaddingTop() + ((int) 0.0f) + ((int) this.starWidth);
        setMeasuredDimension(size, paddingBottom);
        // The cells are rebuilt on every measure, starting at the view's top-left corner, so
        // drawing and touches follow the current width.
        this.starRects.clear();
        int count = this.starCount;
        for (int index = 0; index < count; index++) {
            float left = this.starWidth * index;
            this.starRects.add(new Rect((int) left, (int) 0.0f, (int) (left + this.starWidth), (int) (0.0f + this.starWidth)));
        }
        this.isMeasured = true;
        invalidate();
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Both select the star under the finger, so
        // dragging updates the rating as it goes.
        int action = event.getAction();
        if (action == 0) {
            int index = 0;
            for (Object item : this.starRects) {
                int nextIndex = index + 1;
                // A touch outside every cell leaves selectedIndex unchanged.
                if (((Rect) item).contains((int) event.getX(), (int) event.getY())) {
                    this.selectedIndex = index;
                }
                index = nextIndex;
            }
        } else if (action == 2) {
            int index = 0;
            for (Object item : this.starRects) {
                int nextIndex = index + 1;
                if (((Rect) item).contains((int) event.getX(), (int) event.getY())) {
                    this.selectedIndex = index;
                }
                index = nextIndex;
            }
        }
        invalidate();
        return true;
    }

    /**
     * Takes a zero-based index, while getRating returns a one-based count.
     */
    public final void setSelectedStar(int index) {
        this.selectedIndex = index;
        invalidate();
    }

    public final void setStarPadding(float padding) {
        // The argument is in dp and is stored in pixels. Only drawing uses it, so no re-measure is
        // requested.
        this.padding = (int) (padding * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public final int getRating() {
        return this.selectedIndex + 1;
    }
}
