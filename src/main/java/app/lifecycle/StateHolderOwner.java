package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that also exposes the StateHolder its observers update.
 */
public interface StateHolderOwner extends LifecycleOwner {
    StateHolder getStateHolder();
}
