/*
 * Wraps an owner-producing function and calls it again on every invocation, caching nothing.
 */
package com.ixtafen.weeronline.screen.main.menu

import androidx.lifecycle.ViewModelStoreOwner

internal class MenuFragmentViewModelStoreOwnerProducer<T : ViewModelStoreOwner>(private val producer: () -> T) : () -> T {
    override fun invoke(): T {
        return producer()
    }
}
