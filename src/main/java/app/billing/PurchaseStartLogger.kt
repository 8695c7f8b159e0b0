/*
 * Builds the "Purchase started" log line from a log prefix, the product and the optional offering
 * identifier.
 */
package app.billing

import backend.LogPrefix
import store.ProductInfo
import text.Formats

class PurchaseStartLogger(
    val activity: LogPrefix,
    val pkg: ProductInfo,
    val offeringId: com.revenuecat.purchases.j_2?
) : Function0<String> {

    override fun invoke(): String {
        val prefix = StringBuilder().append(activity.parts().joinToString("")).append(' ')
        // For a product that prints as "P" and an offering whose a is "default", this gives " P  -
        // offering: default". If the offering or its a is null, it gives " P ".
        val txn = StringBuilder(" ").append(pkg).append(' ')
            .append(offeringId?.a?.let { " - offering: $it" } ?: "").toString()
        return Formats.appendFormatted(arrayOf<Any?>(txn), 1, "Purchase started - product: %s", prefix)
    }
}
