/*
 * Registers ActivePurchaseViewModel, built from the injected AdPurchaseHelper, in Dagger's
 * ViewModel map under its class key.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.ViewModel
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.purchase.AdPurchaseHelper
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ActivePurchaseScreenBuilder {

    /**
     * There is no scope annotation, so each invocation of the provider builds a new instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ActivePurchaseViewModel::class)
    fun providesActivePurchaseViewModel(adPurchaseHelper: AdPurchaseHelper): ViewModel =
        ActivePurchaseViewModel(adPurchaseHelper)
}
