/*
 * A billing purchases-update listener that ignores every update, whatever the response code or
 * purchase list, including null.
 */
package com.ixtafen.weeronline.purchase

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

private object AnnualSkuDetailsListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        /** This is a no-op */
    }
}
