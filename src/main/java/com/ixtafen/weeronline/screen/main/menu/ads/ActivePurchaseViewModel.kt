/*
 * Loads the annual purchase from AdPurchaseHelper on request and publishes it as LiveData;
 * disposeOnCleared ties the subscription's lifetime to the view model.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.ixtafen.weeronline.common.BaseViewModel
import com.ixtafen.weeronline.purchase.AdPurchaseHelper
import timber.log.Timber

class ActivePurchaseViewModel(
    private val adPurchaseHelper: AdPurchaseHelper
) : BaseViewModel() {

    private val purchaseData = MutableLiveData<Purchase>()
    val purchase: LiveData<Purchase> = purchaseData

    /**
     * Each call adds a subscription. A result whose value is null is dropped, so the LiveData
     * keeps its last purchase, and errors are only logged.
     */
    fun fetchPurchase() {
        disposeOnCleared(
            adPurchaseHelper.getAnnualPurchase()
                .subscribe({
                    it.value?.also {
                        purchaseData.value = it
                    }
                }, { Timber.e(it) })
        )
    }
}
