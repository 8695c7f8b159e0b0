/*
 * Describes a price increase with a display window, an effective date and the affected plans,
 * using experimental Instants.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.model

import kotlin.time.Instant

data class PriceIncreaseAnnouncement(
    val id: String,
    val activeFrom: Instant,
    val activeUntil: Instant,
    val effectiveDate: Instant,
    val plans: List<PriceIncreasePlan>
)
