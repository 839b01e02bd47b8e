/*
 * A LifecycleOwner that also exposes a SavedStateRegistry through getStateHolder.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface StateHolderOwner extends LifecycleOwner {
    SavedStateRegistry getStateHolder();
}
