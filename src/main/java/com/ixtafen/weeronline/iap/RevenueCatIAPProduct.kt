/*
 * Adapts a RevenueCat GoogleStoreProduct to the app's IAPProduct interface, reading id, title and
 * description from the wrapped product on each access.
 */
package com.ixtafen.weeronline.iap

import com.revenuecat.purchases.models.GoogleStoreProduct

data class RevenueCatIAPProduct(
    private val googleStoreProduct: GoogleStoreProduct
) : IAPProduct {
    /**
     * Price in micros, where one currency unit is 1,000,000 micros, so 4.99 is 4990000.
     */
    override fun priceAmountMicros() = googleStoreProduct.price.amountMicros
    override val productId: String
        get() = googleStoreProduct.productId
    override val title: String
        get() = googleStoreProduct.title
    override val description: String
        get() = googleStoreProduct.description
    /**
     * Stored once at construction, unlike the getters above.
     */
    override val rawProduct: GoogleStoreProduct = googleStoreProduct
}
