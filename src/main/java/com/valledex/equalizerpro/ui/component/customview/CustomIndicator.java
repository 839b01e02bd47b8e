/*
 * Draws a page indicator: tabCount pills in a row, the selected one wide and highlighted, the rest
 * round and dark, each with a thin black border. selectedIndex is 1-based. setViewPager registers
 * a page callback that converts the 0-based page to it, rebuilds the pill rects with layoutTabs
 * and schedules a redraw. setTabCount and onMeasure also rebuild the rects, and onDraw paints
 * whatever layoutTabs last stored.
 */
package com.valledex.equalizerpro.ui.component.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CustomIndicator extends View {
    public final float dotSize;
    public final Paint fillPaint;
    public final float activeWidth;
    public final Paint borderPaint;
    public final float spacing;
    public float nextX;
    public int tabCount;
    public int selectedIndex;
    public ArrayList<RectF> tabRects;

    public final float borderInset;

    public final void setViewPager(final ViewPager2 vp) {
        Intrinsics.checkNotNullParameter(vp, "vp");
        ViewPager2.OnPageChangeCallback listener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Pages count from 0 and pills from 1, so page 0 selects the first pill.
                CustomIndicator.this.selectedIndex = position + 1;
                CustomIndicator.this.layoutTabs();
                // postInvalidate can be called from any thread, unlike invalidate.
                CustomIndicator.this.postInvalidate();
            }
        };
        vp.registerOnPageChangeCallback(listener);
        this.postInvalidate();
    }

    public final void setTabCount(int numberOfTabs) {
        this.tabCount = numberOfTabs;
        this.layoutTabs();
        this.invalidate();
    }

    public final void layoutTabs() {
        this.nextX = 0.0F;
        this.tabRects = new ArrayList<>();
        int count = this.tabCount;
        // A tab count of 0 or less leaves the list empty, so nothing is drawn.
        if (1 <= count) {
            int i = 1;
            while (true) {
                RectF rect = new RectF();
                rect.top = 0.0F;
                rect.left = this.nextX;
                rect.right = this.nextX + this.dotSize;
                rect.bottom = 0.0F + this.dotSize;
                if (i == this.selectedIndex) {
                    // Only the selected pill widens to activeWidth; every pill after it shifts
                    // right by the difference.
                    rect.right = this.nextX + this.activeWidth;
                }

                // The spacing added after the last pill is not part of the measured width.
                this.nextX = rect.right + this.spacing;
                this.tabRects.add(rect);
                if (i == count) {
                    break;
                }
                ++i;
            }
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas != null) {
            Iterable tabs = this.tabRects;
            int tabIndex = 0;

            for (Iterator iterator = tabs.iterator(); iterator.hasNext(); ++tabIndex) {
                Object item = iterator.next();
                int index = tabIndex;
                int position = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // A copy is inset, so the stored rect keeps its size for the next draw.
                RectF rect = new RectF((RectF) item);
                // The 0.5 dp inset is half the 1 dp border stroke, keeping the centred stroke
                // inside the pill's rect.
                rect.left += this.borderInset;
                rect.right -= this.borderInset;
                rect.top += this.borderInset;
                rect.bottom -= this.borderInset;
                float radius = this.dotSize / (float) 2;
                Paint paint;
                // position is 1-based, matching selectedIndex.
                if (position == this.selectedIndex) {
                    paint = this.fillPaint;
                    paint.setColor(Color.parseColor("#6AECFF"));
                } else {
                    paint = this.fillPaint;
                    paint.setColor(Color.parseColor("#323548"));
                }

                canvas.drawRoundRect(rect, radius, radius, paint);
                // The fill goes down first and the border is drawn over it.
                canvas.drawRoundRect(rect, radius, radius, this.borderPaint);
            }
        }

    }

    @Override
    public final void onMeasure(int width, int height) {
        // The specs are ignored: width is n - 1 dots and n - 1 gaps plus one wide pill, and height
        // is one dot. With 3 tabs at density 1 that is 2 * 4.5 + 2 * 9 + 24 = 51 by 9 px.
        this.setMeasuredDimension((int) ((float) (this.tabCount - 1) * this.spacing + (float) (this.tabCount - 1) * this.dotSize + this.activeWidth), (int) this.dotSize);
        this.layoutTabs();
        this.postInvalidate();
    }

    public CustomIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Paint paint = new Paint(1);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#323548"));
        this.fillPaint = paint;
        Paint strokePaint = new Paint(1);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-16777216);
        strokePaint.setStrokeWidth(this.dpToPx(1));
        this.borderPaint = strokePaint;
        this.dotSize = this.dpToPx(9);
        this.activeWidth = this.dpToPx(24);
        this.tabCount = 3;
        // By default three pills are shown with the first selected.
        this.selectedIndex = 1;
        this.spacing = this.dpToPx(4.5F);
        this.tabRects = new ArrayList();
        this.borderInset = this.dpToPx(0.5F);
        new RectF();
    }

    public final float dpToPx(float dp) {
        return dp * this.getContext().getResources().getDisplayMetrics().density;
    }
}
