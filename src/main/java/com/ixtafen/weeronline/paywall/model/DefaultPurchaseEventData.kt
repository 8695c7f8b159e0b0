package com.ixtafen.weeronline.paywall.model

/** Default implementation of purchase event data */
data class DefaultPurchaseEventData(
  override val productId: String?,
  override val transactionId: String?,
  override val priceAmountMicros: Long?,
  override val currencyCode: String?
) : PurchaseEventData
