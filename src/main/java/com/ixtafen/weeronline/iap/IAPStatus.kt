/*
 * Observable state of the purchases that count and whether plus is enabled.
 */
package com.ixtafen.weeronline.iap

import kotlinx.coroutines.flow.StateFlow

interface IAPStatus {
    val validPurchases: StateFlow<List<IAPPurchase>>
    val plusEnabled: StateFlow<Boolean>
}
