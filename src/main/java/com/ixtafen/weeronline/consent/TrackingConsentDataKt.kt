/*
 * Converts network ConsentData into TrackingConsentData. Purpose ids become allowed purposes, and
 * enabled service ids become allowed vendors.
 */
@file:JvmName("TrackingConsentDataKt")

package com.ixtafen.weeronline.consent

import dalvatia.network.consent.ConsentData

internal fun ConsentData.toTrackingConsentData(): TrackingConsentData {
    return TrackingConsentData(purposesAllowed = this.purposeIds, vendorsAllowed = this.enabledServiceIds)
}
