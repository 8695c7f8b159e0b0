/*
 * Combines a lifecycle owner with access to a saved-state registry.
 */
package app.functions;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateLifecycleOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
