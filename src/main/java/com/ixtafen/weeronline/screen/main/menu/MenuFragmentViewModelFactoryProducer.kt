/*
 * Picks the ViewModelProvider.Factory for a view model from the lazily resolved owner, falling
 * back to the fragment's own default factory.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MenuFragmentViewModelFactoryProducer<T : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<T>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Reached when the owner is a plain ViewModelStoreOwner with no default factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
