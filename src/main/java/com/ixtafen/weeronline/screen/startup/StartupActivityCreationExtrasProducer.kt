/*
 * Returns the optional producer's CreationExtras, or the activity's default creation extras when
 * no producer was given.
 */
package com.ixtafen.weeronline.screen.startup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class StartupActivityCreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
