/*
 * Returns the ViewModelStore of the owner in ownerLazy, resolving that owner on this call if it is
 * not yet resolved.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MenuFragmentViewModelStoreProducer<T : ViewModelStoreOwner>(private val ownerLazy: Lazy<T>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
