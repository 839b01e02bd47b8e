/*
 * Turns a layer's transform data into live keyframe animations and folds their current values into
 * one reusable Matrix. The constructor builds an animation for each part the data carries and
 * leaves the rest null. addAnimationsToLayer and addUpdateListener then hand those animations to
 * the layer and to a listener. applyValueCallback lets a caller override a part by its
 * AnimationProperty key, creating a StaticValueAnimation for some parts that had none. getMatrix
 * and getMatrixAtProgress both reset and fill the same matrix field, so each call overwrites the
 * result of the previous one.
 */
package anim;

import android.graphics.Matrix;
import android.graphics.PointF;

import animatable.AnimatableAnchorData;
import animatable.AnimatableFloatData;
import animatable.AnimatableIntegerData;
import animatable.AnimatablePositionData;
import animatable.AnimatableScaleData;
import animatable.AnimatableTransformData;
import animproperty.AnimationProperty;
import animvalue.Keyframe;
import animvalue.ScaleXY;
import animvalue.ValueCallback;
import layer.BaseLayer;

import java.util.Collections;

public final class AnimatableTransform {
    /**
     * Each animation field is null when the transform data had no entry for that part; getMatrix,
     * getMatrixAtProgress and addUpdateListener skip any that are null.
     */
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    /**
     * The wildcard key type lets any animation that produces a PointF serve here, including a
     * StaticValueAnimation installed by applyValueCallback.
     */
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<Float, Float> rotation;
    /**
     * Skew amount in degrees, read through getFloatValue; getMatrix turns it into a shear factor
     * with its tangent.
     */
    public ListKeyframeAnimation skew;

    /**
     * Scratch matrices and a nine-value buffer for the skew step. They are allocated only when the
     * constructor finds skew data, which matches the skew != null guard in getMatrix.
     */
    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    public final float[] skewValues;

    /**
     * Shared output of getMatrix and getMatrixAtProgress; callers receive this same object, which
     * is reset and rebuilt on each call.
     */
    public final Matrix matrix;
    /**
     * Opacity holds Integer values; applyValueCallback seeds a missing one with 100.
     */
    public BaseKeyframeAnimation<Integer, Integer> opacity;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;
    /**
     * Direction of the skew in degrees; when it is absent, getMatrix uses cos 0 and sin 1, the
     * values for a direction of 0.
     */
    public ListKeyframeAnimation skewAngle;

    /**
     * Each part is built by its data object's createAnimation only when that data is present.
     */
    public AnimatableTransform(AnimatableTransformData animatableTransformData) {
        matrix = new Matrix();
        AnimatableAnchorData animatableAnchorData = animatableTransformData.anchorPoint;
        anchorPoint = animatableAnchorData == null? null : animatableAnchorData.createAnimation();
        AnimatablePositionData<PointF, PointF> animatablePositionData = animatableTransformData.position;
        position = animatablePositionData == null? null: animatablePositionData.createAnimation();

        AnimatableScaleData animatableScaleData = animatableTransformData.scale;
        scale = animatableScaleData == null ? null : animatableScaleData.createAnimation();

        AnimatableFloatData animatableFloatData = animatableTransformData.rotation;
        rotation = animatableFloatData == null ? null : animatableFloatData.createAnimation();

        AnimatableFloatData animatableFloatData2 = animatableTransformData.skew;
        // The cast requires the float data's createAnimation to return a ListKeyframeAnimation,
        // since getMatrix calls getFloatValue on it.
        skew = animatableFloatData2 == null?
                null:(ListKeyframeAnimation) animatableFloatData2.createAnimation();

        if (skew != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            skewValues = new float[9];
        } else {
            rotationMatrix = null;
            skewMatrix = null;
            skewRotationMatrix = null;
            skewValues = null;
        }

        AnimatableFloatData animatableFloatData3 = animatableTransformData.skewAngle;
        skewAngle = animatableFloatData3 == null?
                null : (ListKeyframeAnimation) animatableFloatData3.createAnimation();

        AnimatableIntegerData animatableIntegerData = animatableTransformData.opacity;
        if (animatableIntegerData != null) {
            opacity = animatableIntegerData.createAnimation();
        }

        AnimatableFloatData animatableFloatData4 = animatableTransformData.startOpacity;
        if (animatableFloatData4 != null) {
            startOpacity = animatableFloatData4.createAnimation();
        } else {
            startOpacity = null;
        }

        AnimatableFloatData animatableFloatData5 = animatableTransformData.endOpacity;
        if (animatableFloatData5 != null) {
            endOpacity = animatableFloatData5.createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Passes all nine animation fields to the layer in a fixed order, including any that are null.
     */
    public final void addAnimationsToLayer(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Registers one listener on every non-null part, so the same listener is attached to each part
     * that exists.
     */
    public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        BaseKeyframeAnimation<Integer, Integer> baseKeyframeAnimation = opacity;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, Float> baseKeyframeAnimation2 = startOpacity;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, Float> baseKeyframeAnimation3 = endOpacity;
        if (baseKeyframeAnimation3 != null) {
            baseKeyframeAnimation3.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<PointF, PointF> baseKeyframeAnimation4 = anchorPoint;
        if (baseKeyframeAnimation4 != null) {
            baseKeyframeAnimation4.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<?, PointF> baseKeyframeAnimation5 = position;
        if (baseKeyframeAnimation5 != null) {
            baseKeyframeAnimation5.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<ScaleXY, ScaleXY> baseKeyframeAnimation6 = scale;
        if (baseKeyframeAnimation6 != null) {
            baseKeyframeAnimation6.addUpdateListener(listener);
        }
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation7 = rotation;
        if (baseKeyframeAnimation7 != null) {
            baseKeyframeAnimation7.addUpdateListener(listener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation8 = skew;
        if (baseKeyframeAnimation8 != null) {
            baseKeyframeAnimation8.addUpdateListener(listener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation9 = skewAngle;
        if (baseKeyframeAnimation9 != null) {
            baseKeyframeAnimation9.addUpdateListener(listener);
        }
    }

    /**
     * Routes a value callback by identity comparison of obj with the AnimationProperty keys and
     * returns whether a transform part took it. Anchor, position, scale, rotation and opacity
     * always accept it: an existing animation gets the callback, and a missing one is replaced by
     * a StaticValueAnimation seeded with a default. Start opacity, end opacity, skew and skew
     * angle accept it only when their animation already exists; otherwise, as with any unknown
     * key, the result is false.
     */
    public final boolean applyValueCallback(ValueCallback valueCallback, Object obj) {
        boolean handled;
        BaseKeyframeAnimation<?, Float> opacityAnimation;
        ListKeyframeAnimation skewAnimation;
        if (obj == AnimationProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation<PointF, PointF> animationAnchor = this.anchorPoint;
            if (animationAnchor == null) {
                // A fresh PointF is the origin (0, 0), which becomes the seed value handed to the
                // callback.
                this.anchorPoint = new StaticValueAnimation<>(valueCallback, new PointF());
            } else {
                animationAnchor.setValueCallback(valueCallback);
            }
            handled = true;
        } else if (obj == AnimationProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation<?, PointF> animationPosition = this.position;
            if (animationPosition == null) {
                this.position = new StaticValueAnimation<>(valueCallback, new PointF());
            } else {
                animationPosition.setValueCallback(valueCallback);
            }
            handled = true;
        } else if (obj == AnimationProperty.TRANSFORM_SCALE) {
            BaseKeyframeAnimation<ScaleXY, ScaleXY> animationScale = this.scale;
            if (animationScale == null) {
                this.scale = new StaticValueAnimation<>(valueCallback, new ScaleXY());
            } else {
                animationScale.setValueCallback(valueCallback);
            }
            handled = true;
        } else if (obj == AnimationProperty.TRANSFORM_ROTATION) {
            BaseKeyframeAnimation<Float, Float> animationRotation = this.rotation;
            if (animationRotation == null) {
                // Rotation seeds with 0 degrees.
                this.rotation = new StaticValueAnimation<>(valueCallback, 0f);
            } else {
                animationRotation.setValueCallback(valueCallback);
            }
            handled = true;
        } else if (obj != AnimationProperty.TRANSFORM_OPACITY) {
            if (obj == AnimationProperty.TRANSFORM_START_OPACITY && (opacityAnimation = this.startOpacity) != null) {
                if (opacityAnimation == null) {
                    this.startOpacity = new StaticValueAnimation(valueCallback, 100);
                } else {
                    opacityAnimation.setValueCallback(valueCallback);
                }
                return true;
            }
            if (obj == AnimationProperty.TRANSFORM_END_OPACITY && (opacityAnimation = this.endOpacity) != null) {
                if (opacityAnimation == null) {
                    this.endOpacity = new StaticValueAnimation(valueCallback, 100);
                } else {
                    opacityAnimation.setValueCallback(valueCallback);
                }
                return true;
            }
            if (obj == AnimationProperty.TRANSFORM_SKEW && (skewAnimation = this.skew) != null) {
                if (skewAnimation == null) {
                    this.skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skew.setValueCallback(valueCallback);
                return true;
            }
            if (obj == AnimationProperty.TRANSFORM_SKEW_ANGLE && (skewAnimation = this.skewAngle) != null) {
                if (skewAnimation == null) {
                    this.skewAngle = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skewAngle.setValueCallback(valueCallback);
                return true;
            }
            handled = false;
        } else {
            BaseKeyframeAnimation<Integer, Integer> animationOpacity = this.opacity;
            if (animationOpacity == null) {
                // The Integer 100 seeds opacity, matching the Integer value type of the opacity
                // field.
                this.opacity = new StaticValueAnimation<>(valueCallback, 100);
            } else {
                animationOpacity.setValueCallback(valueCallback);
            }
            handled = true;
        }
        return handled ? true : false;
    }

    /**
     * Builds the current transform with pre-operations, so a point passes through them in the
     * reverse of code order: minus anchor, then scale, skew, rotation and finally position.
     * Example: with anchor (10, 10), scale 2 and position (100, 100), the anchor point (10, 10)
     * goes to (0, 0), stays there under scaling, and lands on (100, 100), so the anchor ends at
     * the position.
     */
    public final Matrix getMatrix() {
        Matrix transformMatrix = this.matrix;
        // Reset comes first because the matrix field is reused across calls and would otherwise
        // accumulate earlier transforms.
        transformMatrix.reset();
        BaseKeyframeAnimation<?, PointF> animationPosition = this.position;
        if (animationPosition != null) {
            PointF positionValue = animationPosition.getValue();
            // If value != 0.0, then :
            if (positionValue.x != 0.0F || positionValue.y != 0.0F) {
                transformMatrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        BaseKeyframeAnimation<Float, Float> animationRotation = this.rotation;

        if (animationRotation != null) {
            // Static rotations are read with getValue; any other rotation animation is cast to
            // ListKeyframeAnimation, so rotation must be one of these two kinds or the cast throws
            // ClassCastException.
            float rotationValue = animationRotation instanceof StaticValueAnimation?
                    animationRotation.getValue().floatValue() :
                    ((ListKeyframeAnimation)animationRotation).getFloatValue();
            // If value != 0.0, then :
            if (rotationValue != 0.0F) {
                transformMatrix.preRotate(rotationValue);
            }
        }

        // Skew is applied as a shear along a direction: rotate by the direction, shear, then
        // rotate back. The step is built as three 3x3 matrices from skewValues.
        if (this.skew != null) {
            ListKeyframeAnimation listKeyframeAnimation = this.skewAngle;
            // Both terms use 90 minus the skew angle in degrees; with no skewAngle, the fallbacks
            // 0 and 1 are exactly cos 90 and sin 90.
            float cos = listKeyframeAnimation == null ?
                    0.0F : (float) Math.cos(Math.toRadians(-listKeyframeAnimation.getFloatValue() + 90.0F));
            listKeyframeAnimation = this.skewAngle;
            float sin = listKeyframeAnimation == null ?
                    1.0F : (float) Math.sin(Math.toRadians(-listKeyframeAnimation.getFloatValue() + 90.0F));
            // The shear factor is the tangent of the skew in degrees; a skew of 45 gives 1.
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            int index;
            // The buffer is shared by all three matrices, so it is cleared before each fill to
            // drop the previous entries.
            for (index = 0; index < 9; ++index) {
                this.skewValues[index] = 0.0F;
            }

            // In Matrix.setValues order, indices 0, 1, 3 and 4 are the 2x2 linear part by rows and
            // 8 is the last perspective entry, so this sets the rows (cos, sin) and (-sin, cos).
            this.skewValues[0] = cos;
            this.skewValues[1] = sin;
            this.skewValues[3] = -sin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.rotationMatrix.setValues(this.skewValues);

            for (index = 0; index < 9; ++index) {
                this.skewValues[index] = 0.0F;
            }

            // Shear matrix with rows (1, 0) and (tan, 1), so y gains tan times x.
            this.skewValues[0] = 1.0F;
            this.skewValues[3] = tan;
            this.skewValues[4] = 1.0F;
            this.skewValues[8] = 1.0F;
            this.skewMatrix.setValues(this.skewValues);

            for (index = 0; index < 9; ++index) {
                this.skewValues[index] = 0.0F;
            }

            // Transpose of rotationMatrix, which for a rotation is its inverse.
            this.skewValues[0] = cos;
            this.skewValues[1] = -sin;
            this.skewValues[3] = sin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.skewRotationMatrix.setValues(this.skewValues);
            // After these two preConcat calls, skewRotationMatrix equals the inverse rotation
            // times the shear times the rotation. With no skewAngle and a 45-degree skew this
            // gives rows (1, -1) and (0, 1), so x becomes x - y and y is kept.
            this.skewMatrix.preConcat(this.rotationMatrix);
            this.skewRotationMatrix.preConcat(this.skewMatrix);
            transformMatrix.preConcat(this.skewRotationMatrix);
        }

        BaseKeyframeAnimation<ScaleXY, ScaleXY> animationScale = this.scale;
        if (animationScale != null) {
            ScaleXY scaleValue = animationScale.getValue();
            // If scale != (1.0F, 1.0F) then :
            if (scaleValue.scaleX != 1.0F || scaleValue.scaleY != 1.0F)
                transformMatrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
        }

        // Applied last in code so it acts first on points; moving the anchor to the origin makes
        // scale, skew and rotation pivot around it.
        BaseKeyframeAnimation<PointF, PointF> animationAnchor = this.anchorPoint;
        if (animationAnchor != null) {
            PointF pointF = animationAnchor.getValue();
            // If anchorPoint != (0.0F, 0.0F), then:
            if (pointF.x != 0.0F || pointF.y != 0.0F)
                transformMatrix.preTranslate(-pointF.x, -pointF.y);
        }
        // The returned object is the shared matrix field, so copy it if it must survive the next
        // call.
        return transformMatrix;
    }

    /**
     * Builds a partial transform from the current position, scale and rotation only; skew and
     * anchor translation are left out, and the anchor serves only as the rotation pivot. At
     * progress 0 the result is identity, and at 1 it holds the full translation, scale and
     * rotation.
     */
    public final Matrix getMatrixAtProgress(float progress) {
        BaseKeyframeAnimation<?, PointF> animationPosition = this.position;
        PointF positionValue;
        if (animationPosition == null) {
            positionValue = null;
        } else {
            positionValue = animationPosition.getValue();
        }

        BaseKeyframeAnimation<ScaleXY, ScaleXY> animationScale = this.scale;
        ScaleXY scaleValue;
        if (animationScale == null) {
            scaleValue = null;
        } else {
            scaleValue = animationScale.getValue();
        }

        this.matrix.reset();
        if (positionValue != null) {
            // Translation scales linearly: position (100, 50) at progress 0.5 gives (50, 25).
            this.matrix.preTranslate(positionValue.x * progress, positionValue.y * progress);
        }

        if (scaleValue != null) {
            double scaleX = scaleValue.scaleX;
            double scaleY = scaleValue.scaleY;
            // Scale interpolates geometrically through Math.pow: scale 4 at progress 0.5 gives 2,
            // and any scale at progress 0 gives 1.
            this.matrix.preScale((float)Math.pow(scaleX, progress), (float)Math.pow(scaleY, progress));
        }

        BaseKeyframeAnimation<Float, Float> animationRotation = this.rotation;
        if (animationRotation != null) {
            float floatProgress = animationRotation.getValue();
            BaseKeyframeAnimation<PointF, PointF> animationAnchor = this.anchorPoint;
            PointF pointF = null;
            if (animationAnchor != null) {
                pointF = this.anchorPoint.getValue();
            }

            // Rotation scales linearly and pivots on the anchor point, or on the origin when there
            // is no anchor; 90 degrees at progress 0.5 turns 45 degrees.
            this.matrix.preRotate(floatProgress * progress, pointF == null ? 0.0F :
                    pointF.x, pointF == null ? 0.0F : pointF.y);
        }

        return this.matrix;
    }
}
