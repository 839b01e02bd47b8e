// Stand-in: the wrapper of an unserved vertical seek-bar library. It hosts its seek bar as child 0
// with width and height swapped and turns it 270 degrees, so the minimum sits at the bottom.
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaseSeekBarWrapper extends FrameLayout {
    public BaseSeekBarWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        child.measure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(resolveSize(child.getMeasuredHeight(), widthMeasureSpec),
                resolveSize(child.getMeasuredWidth(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        int width = right - left;
        int height = bottom - top;
        child.measure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        child.layout(0, 0, height, width);
        child.setPivotX(0);
        child.setPivotY(0);
        child.setRotation(270);
        child.setTranslationY(height);
    }
}
