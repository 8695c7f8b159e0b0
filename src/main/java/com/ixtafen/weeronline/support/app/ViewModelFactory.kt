/*
 * Creates view models from a map of class keys to providers. An exact key match is tried first;
 * otherwise the first entry whose key is a subclass of the requested class is used. An unmatched
 * class throws IllegalArgumentException, and any exception from a provider is rethrown wrapped in
 * a RuntimeException.
 */
package com.ixtafen.weeronline.support.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact key, a request for a base class gets the provider of the first
            // registered subclass, in the map's iteration order.
            creator = creators.entries
                .filter { modelClass.isAssignableFrom(it.key) }
                .flatMap { listOf(it.value) }
                .firstOrNull()
            if (creator == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
