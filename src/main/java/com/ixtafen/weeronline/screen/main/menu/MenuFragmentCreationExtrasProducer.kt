/*
 * Produces the CreationExtras for a view model, preferring an explicitly given producer over
 * anything the owner supplies.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MenuFragmentCreationExtrasProducer<T : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<T>,
    ) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        // The owner is resolved only when no producer was given. An owner without a default
        // factory yields CreationExtras.Empty.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
