/*
 * Registers PremiumCancelledViewModel in the Dagger view-model map under its class key, so a
 * map-backed factory can build it with an EmailHelper taken from the graph.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.support.EmailHelper
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PremiumCancelledDialogModule {

    @Provides
    @IntoMap
    @ViewModelKey(PremiumCancelledViewModel::class)
    fun providesPremiumCancelledViewModel(emailHelper: EmailHelper): ViewModel =
        PremiumCancelledViewModel(emailHelper)
}
