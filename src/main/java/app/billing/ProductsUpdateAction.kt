/*
 * Deferred call that hands its captured sets, date and callback to purchases.n, concatenating the
 * two product lists with products first so their relative order is kept in the merged list.
 */
package app.billing

import com.revenuecat.purchases.r_2
import store.DurationParser
import java.util.Date

class ProductsUpdateAction(
    val purchases: r_2,
    val helper: Set<String>,
    val subscriptionOptionsList: Set<ProductId>,
    val products: List<DurationParser>,
    val appUserIds: List<DurationParser>,
    val productIds: Date,
    val callback: ProductsCallback
) : () -> Unit {

    override fun invoke() {
        purchases.n(
            helper,
            subscriptionOptionsList,
            products + appUserIds,
            productIds,
            callback
        )
    }
}
