/*
 * Returns the activity's ViewModelStore, reading it afresh on each invocation.
 */
package com.ixtafen.weeronline.screen.startup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StartupActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
