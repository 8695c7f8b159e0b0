/*
 * Holds the remove-ads screen state and runs the two Rx flows behind it: loading the annual SKU
 * details and launching the annual subscription purchase. Each result is turned into a
 * RemoveAdsState and given to the mutable LiveData. The activity reads it only through
 * removeAdsState. Errors from either flow go to Timber::e, and each subscription is passed to
 * disposeOnCleared.
 */
package com.ixtafen.weeronline.screen.main.menu.ads

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.support.v4.app.FragmentActivity
import com.ixtafen.weeronline.common.BaseViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.purchase.AdPurchaseHelper
import com.ixtafen.weeronline.purchase.PurchaseType
import timber.log.Timber

class RemoveAdsViewModel(
    private val adsPurchaseHelper: AdPurchaseHelper,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val mutableRemoveAdsState = MutableLiveData<RemoveAdsState>()
    /**
     * This is exposed as the read-only LiveData type, so only this class can emit states.
     */
    val removeAdsState: LiveData<RemoveAdsState> = mutableRemoveAdsState

    fun getSkuDetails() {
        val disposable = adsPurchaseHelper.getAnnualSkuDetails()
            .subscribe({ skuDetailsOptional ->
                skuDetailsOptional.value?.let { skuDetails ->
                    mutableRemoveAdsState.a(RemoveAdsState.DefaultState(skuDetails))
                }
            }, Timber::e)

        disposeOnCleared(disposable)
    }

    fun launchPurchase(activity: FragmentActivity) {
        val disposable =
            adsPurchaseHelper.launchAnnualSubscriptionPurchaseFlow(activity)
                .subscribe({ purchased ->
                    if (purchased) {
                        // The purchase type is saved before the success state is emitted. A false
                        // result changes nothing.
                        userRepository.setPurchaseType(PurchaseType.ANNUAL_AD_FREE.skuName)
                        mutableRemoveAdsState.a(RemoveAdsState.SuccessfulPurchaseState)
                    }
                }, Timber::e)

        disposeOnCleared(disposable)
    }
}
