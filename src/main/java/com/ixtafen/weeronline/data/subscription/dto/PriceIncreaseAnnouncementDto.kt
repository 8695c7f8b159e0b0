/*
 * Describes a price-increase announcement: its display window, effective date and plans, all
 * nullable and unparsed.
 */
package com.ixtafen.weeronline.data.subscription.dto

data class PriceIncreaseAnnouncementDto(
    val id: String?,
    val showFrom: String?,
    val showUntil: String?,
    val effectiveDate: String?,
    val plans: List<PriceIncreasePlanDto>?,
)
