/*
 * Receives a list of store products and passes purchases.f a ProductsUpdateAction that carries
 * them alongside the already-held products, leaving the actual purchases.n call to that action.
 */
package app.billing

import com.revenuecat.purchases.r_2
import store.DurationParser
import java.util.Date

class StoreProductsHandler(
    val purchases: r_2,
    val helper: Set<String>,
    val subscriptionOptionsList: Set<ProductId>,
    val products: List<DurationParser>,
    val productIds: Date,
    val callback: ProductsCallback,
) : (List<DurationParser>) -> Unit {

    override fun invoke(storeProductList: List<DurationParser>) {
        // The received list fills the action's appUserIds slot, so it is appended after products.
        purchases.f(
            ProductsUpdateAction(
                purchases,
                helper,
                subscriptionOptionsList,
                products,
                storeProductList,
                productIds,
                callback
            )
        )
    }
}
