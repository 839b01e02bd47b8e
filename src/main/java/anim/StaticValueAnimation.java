/*
 * Wraps one fixed value as an animation with no keyframes. getValue and getValueAtProgress pass
 * that value to the value callback as both start and end and return its answer. setProgress only
 * records progress, and change notices go out only while a callback is set.
 */
package anim;

import animvalue.Keyframe;
import animvalue.ValueCallback;

import java.util.Collections;

public final class StaticValueAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;

    public StaticValueAnimation(ValueCallback valueCallback, A staticValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);

        this.staticValue = staticValue;
    }

    @Override
    public final void onValueChanged() {
        if (this.valueCallback != null) {
            super.onValueChanged();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final A getValue() {
        ValueCallback valueCallback = this.valueCallback;
        A value = this.staticValue;
        return (A) valueCallback.getValue(value, value);
    }

    @Override
    public final A getValueAtProgress(Keyframe<K> keyframe, float f) {
        return getValue();
    }
}
