/*
 * Contract for a billing client: observable purchases and entitlements, the product list, and a
 * purchase flow launched from an Activity that returns a Boolean.
 */
package com.ixtafen.weeronline.iap

import android.app.Activity

import dalvatia.network.billing.IAPEntitlements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface IAPClient {
    val id: String
    val purchases: StateFlow<List<IAPPurchase>?>
    val entitlements: Flow<IAPEntitlements>
    suspend fun launchBillingFlow(activity: Activity, iapProduct: IAPProduct): Boolean
    suspend fun products(): List<IAPProduct>
}
