/*
 * Adapts a store product to IAPProduct, reading the price text and micros from its price object
 * and keeping the raw product available.
 */
package app.billing

import dalvatia.network.billing.IAPProduct
import pd.w_2

internal data class RevenueCatIAPProduct
    (
    val storeProduct: w_2,
) : IAPProduct {
    override fun getLocalizedPrice(): String = storeProduct.getPrice().a

    override fun getProductId(): String = storeProduct.getId()

    override fun getTitle(): String = storeProduct.getTitle()

    override fun getDescription(): String = storeProduct.a()

    override fun getPriceAmountMicros(): Long = storeProduct.getPrice().b

    override fun getRawProduct(): w_2 = storeProduct
}
