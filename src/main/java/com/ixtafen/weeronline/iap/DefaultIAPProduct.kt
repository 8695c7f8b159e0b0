/*
 * Adapts the billing library's product to the app's IAPProduct by passing each field through, and
 * exposes the wrapped product via getRawProduct.
 */
package com.ixtafen.weeronline.iap

import dalvatia.network.billing.IAPProduct as KmmIapProduct

data class DefaultIAPProduct(private val product: KmmIapProduct): IAPProduct {

    override fun getProductId(): String = product.productId

    override fun getTitle(): String = product.title

    /**
     * A missing description becomes an empty string.
     */
    override fun getDescription(): String = product.description.orEmpty()

    override fun priceAmountMicros(): Long = product.priceAmountMicros

    override fun getLocalizedPrice(): String = product.localizedPrice

    override fun getRawProduct(): KmmIapProduct = product
}
