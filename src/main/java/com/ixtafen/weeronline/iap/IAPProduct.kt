/*
 * Read-only view of a purchasable product, with the raw library object exposed untyped.
 */
package com.ixtafen.weeronline.iap

interface IAPProduct {
    fun getProductId(): String

    fun getTitle(): String
    fun getDescription(): String?
    fun getLocalizedPrice(): String
    fun priceAmountMicros(): Long
    fun getRawProduct(): Any?
}
