/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it on each call rather than
 * capturing it once.
 */
package com.ixtafen.weeronline.screen.startup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class StartupActivityViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
