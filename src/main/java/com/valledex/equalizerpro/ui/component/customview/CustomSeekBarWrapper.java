/*
 * Below API level 24, measures the vertical seek bar wrapper at a fixed 50 dp width and the full
 * height the parent offers; from level 24 on, it uses the library's own measurement.
 */
package com.valledex.equalizerpro.ui.component.customview;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class CustomSeekBarWrapper extends VerticalSeekBarWrapper {
    public CustomSeekBarWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (Build.VERSION.SDK_INT < 24) {
            setMeasuredDimension((int) (50 * getResources().getDisplayMetrics().density), View.MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
