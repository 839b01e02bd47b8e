/*
 * Rebuilds ButtonDordaVo's stroke shader on each frame. The gradientColors list becomes an int
 * array, and a SweepGradient is centred on the button. The gradient is then rotated about that
 * centre by the animated angle, and the button redraws.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.SweepGradient;

import com.valledex.equalizerpro.ui.component.customview.ButtonDordaVo;

/**
 * Kind 0: turns ButtonDordaVo's gradient stroke to the animated angle and redraws it.
 */
public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public RotationUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ButtonDordaVo button = (ButtonDordaVo) target;
        // Needs a float animator; Matrix.setRotate reads the value as degrees.
        float angle = (Float) animation.getAnimatedValue();
        int[] colors = new int[button.gradientColors.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = button.gradientColors.get(i);
        }
        // Null positions spread the colors evenly round the circle.
        SweepGradient gradient = new SweepGradient(button.centerX, button.centerY, colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, button.centerX, button.centerY);
        gradient.setLocalMatrix(matrix);
        button.strokePaint.setShader(gradient);
        button.invalidate();
    }
}
