/*
 * Registers a factory method for RemoveAdsViewModel under its ViewModelKey, so a class-keyed view
 * model factory can build it from the purchase helper and user repository.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.injection.ViewModelKey
import com.ixtafen.weeronline.purchase.AdPurchaseHelper

class RemoveAdsScreenBuilder {

    @ViewModelKey(RemoveAdsViewModel::class)
    fun providesRemoveAdsViewModel(
        adsPurchaseHelper: AdPurchaseHelper,
        userRepository: UserRepository
    ): ViewModel =
        RemoveAdsViewModel(adsPurchaseHelper, userRepository)
}
