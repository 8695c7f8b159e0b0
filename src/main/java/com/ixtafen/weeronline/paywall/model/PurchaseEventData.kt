package com.ixtafen.weeronline.paywall.model

/** Interface for purchase event data */
interface PurchaseEventData {

  /** The product identifier */
  val productId: String?

  /** The transaction identifier */
  val transactionId: String?

  /** The price in micros (1/1000000 of currency unit) */
  val priceAmountMicros: Long?

  /** The currency code (e.g. "USD", "EUR") */
  val currencyCode: String?
}
