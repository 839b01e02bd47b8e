package animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.SweepGradient;

import com.valledex.equalizerpro.ui.component.customview.ButtonDordaVo;

import kotlin.collections.CollectionsKt;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ButtonDordaVo view;
    public final int kind;

    public RotationUpdateListener(ButtonDordaVo view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float angle = (Float) animation.getAnimatedValue();
        SweepGradient gradient = new SweepGradient(this.view.centerX, this.view.centerY,
                CollectionsKt.toIntArray(this.view.gradientColors), null);
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, this.view.centerX, this.view.centerY);
        gradient.setLocalMatrix(matrix);
        this.view.strokePaint.setShader(gradient);
        this.view.invalidate();
    }
}
