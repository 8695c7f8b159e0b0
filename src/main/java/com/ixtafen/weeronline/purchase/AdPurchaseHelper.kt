/*
 * Declares the ad-removal purchase operations: reading the current purchase type, fetching the
 * annual subscription's details and purchase, and launching its purchase flow.
 */
package com.ixtafen.weeronline.purchase

import android.app.Activity

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ixtafen.weeronline.util.Optional

import io.reactivex.Single

interface AdPurchaseHelper {

    fun getPurchaseType(): Single<PurchaseType>

    fun getAnnualSkuDetails(): Single<Optional<SkuDetails>>

    fun getAnnualPurchase(): Single<Optional<Purchase>>

    fun launchAnnualSubscriptionPurchaseFlow(activity: Activity): Single<Boolean>
}
