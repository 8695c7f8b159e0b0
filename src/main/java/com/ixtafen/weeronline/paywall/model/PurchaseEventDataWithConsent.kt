package com.ixtafen.weeronline.paywall.model

import com.ixtafen.weeronline.consent.TrackingConsentData

/** Default implementation of consent-aware purchase event data */
data class PurchaseEventDataWithConsent(
  override val productId: String?,
  override val transactionId: String?,
  override val priceAmountMicros: Long?,
  override val currencyCode: String?,
  override val trackingConsent: TrackingConsentData?
) : ConsentAwarePurchaseEventData
