package com.ixtafen.weeronline.paywall.model

import com.ixtafen.weeronline.consent.TrackingConsentData

/** Purchase event data with consent information */
interface ConsentAwarePurchaseEventData : PurchaseEventData {

  /** The user's tracking consent preferences */
  val trackingConsent: TrackingConsentData?
}
