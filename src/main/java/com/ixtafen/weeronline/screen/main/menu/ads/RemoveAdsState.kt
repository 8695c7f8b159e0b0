/*
 * Holds the two things the remove-ads screen renders: SKU details to show, or a finished purchase.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import com.android.billingclient.api.SkuDetails

sealed class RemoveAdsState {

    data class DefaultState(val skuDetails: SkuDetails) : RemoveAdsState()

    object SuccessfulPurchaseState : RemoveAdsState()
}
