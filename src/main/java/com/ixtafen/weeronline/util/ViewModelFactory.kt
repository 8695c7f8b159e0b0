/*
 * Creates view models from a map, filled by dependency injection, that links each class to a
 * provider.
 */
package com.ixtafen.weeronline.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match is tried first.
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered subclass of the requested type
            for (entry in creators) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }

        if (creator == null) {
            // A class with neither an exact nor a subclass entry is a configuration error and
            // fails at once.
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
