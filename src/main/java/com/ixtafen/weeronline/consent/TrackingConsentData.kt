/*
 * Holds the allowed consent purpose ids and the allowed vendor ids as sets.
 */
package com.ixtafen.weeronline.consent

data class TrackingConsentData(
    val purposesAllowed: Set<Int>,
    val vendorsAllowed: Set<String>
)
