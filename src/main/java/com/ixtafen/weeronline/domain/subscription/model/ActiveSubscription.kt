/*
 * Describes a current subscription with experimental kotlin.time Instants, hence the opt-in; the
 * dates, base plan and currency may all be null.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.model

import kotlin.time.Instant

data class ActiveSubscription(
    val productId: String,
    val basePlanId: String?,
    val originalPurchaseDate: Instant?,
    val expirationDate: Instant?,
    val currencyCode: String?,
    val willRenew: Boolean
)
