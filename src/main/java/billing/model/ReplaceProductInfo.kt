/*
 * Pairs the purchase being replaced with an optional replacement mode.
 */
package billing.model

import app.billing.RemoteParcelable
import app.purchase.PurchaseRecord

data class ReplaceProductInfo(
    @JvmField val oldPurchase: PurchaseRecord,
    @JvmField val replacementMode: RemoteParcelable?,
)
