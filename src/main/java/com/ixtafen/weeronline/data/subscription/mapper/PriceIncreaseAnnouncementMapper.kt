/*
 * Validates parsed price increase announcement DTOs and builds domain models from them, rejecting
 * incomplete data instead of failing. map needs an id, three dates and plans, and each plan is
 * built by toPlan, which in turn builds price tiers and country prices. Validation errors caught
 * as IllegalArgumentException are logged. A bad plan is skipped, while a bad announcement becomes
 * null.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.data.subscription.mapper

import com.ixtafen.weeronline.data.subscription.dto.CountryPriceDto
import com.ixtafen.weeronline.data.subscription.dto.PriceIncreaseAnnouncementDto
import com.ixtafen.weeronline.data.subscription.dto.PriceIncreasePlanDto
import com.ixtafen.weeronline.data.subscription.dto.PriceTierDto
import com.ixtafen.weeronline.data.util.RequiredValue
import com.ixtafen.weeronline.domain.subscription.model.BillingPeriod
import com.ixtafen.weeronline.domain.subscription.model.CountryPrice
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseAnnouncement
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreasePlan
import com.ixtafen.weeronline.domain.subscription.model.PriceTier
import timber.log.Timber

internal class PriceIncreaseAnnouncementMapper {

    /**
     * RequiredValue.nonEmpty runs only after null and invalid plans are removed, so it sees just
     * the plans that mapped successfully.
     */
    fun map(dto: PriceIncreaseAnnouncementDto): PriceIncreaseAnnouncement? =
        try {
            PriceIncreaseAnnouncement(
                id = RequiredValue.text(dto.id),
                activeFrom = RequiredValue.instant(dto.showFrom),
                activeUntil = RequiredValue.instant(dto.showUntil),
                effectiveDate = RequiredValue.instant(dto.effectiveDate),
                plans = RequiredValue.nonEmpty(
                    dto.plans.orEmpty()
                        .filterNotNull()
                        .mapNotNull(::toPlan)
                )
            )
        } catch (e: IllegalArgumentException) {
            // Returning null lets callers such as mapNotNull drop this announcement while keeping
            // the valid ones.
            Timber.w(e, "Invalid price increase announcement ${dto.id}")
            null
        }

    /**
     * Any field failing validation rejects the whole plan. subscribedBefore is optional and parsed
     * only when present. A single null entry in oldPriceTiers makes toPriceTier throw, so it
     * discards the plan, unlike null plans, which map filters out quietly.
     */
    private fun toPlan(dto: PriceIncreasePlanDto): PriceIncreasePlan? =
        try {
            PriceIncreasePlan(
                productId = RequiredValue.text(dto.productId),
                basePlanId = RequiredValue.text(dto.basePlanId),
                subscriptionName = RequiredValue.text(dto.subscriptionName),
                billingPeriod = parseBillingPeriod(dto.billingPeriod),
                subscribedBefore = dto.subscribedBefore?.let { RequiredValue.instant(it) },
                oldPriceTiers = RequiredValue.nonEmpty(dto.oldPriceTiers).map(::toPriceTier),
                newPrices = dto.newPrices.toCountryPrices()
            )
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Invalid price increase plan ${dto.productId}:${dto.basePlanId}")
            null
        }

    /**
     * requireNotNull throws IllegalArgumentException, which the caller toPlan catches.
     */
    private fun toPriceTier(dto: PriceTierDto?): PriceTier {
        requireNotNull(dto) { "Price tier is null" }
        return PriceTier(
            purchasedBefore = dto.purchasedBefore?.let { RequiredValue.instant(it) },
            prices = dto.prices.toCountryPrices()
        )
    }

    /**
     * Every entry must be non-null with country, currency and price text, and no country and
     * currency pair may appear twice. For example, NL/EUR listed twice gives 2 prices but 1
     * distinct pair, so require fails, while NL/EUR and NL/USD together pass.
     */
    private fun List<CountryPriceDto?>?.toCountryPrices(): List<CountryPrice> {
        val prices = RequiredValue.nonEmpty(this).map { dto ->
            requireNotNull(dto) { "Price is null" }
            CountryPrice(
                countryCode = RequiredValue.text(dto.country),
                currencyCode = RequiredValue.text(dto.currency),
                price = RequiredValue.text(dto.price)
            )
        }
        require(
            prices.size == prices.distinctBy { price -> price.countryCode to price.currencyCode }.size
        ) {
            "A country and currency are listed twice"
        }
        return prices
    }

    /**
     * Matching is case-insensitive because the value is uppercased: "p1m" gives Monthly, while
     * "P3M" throws and rejects the plan.
     */
    private fun parseBillingPeriod(value: String?): BillingPeriod =
        when (RequiredValue.text(value).uppercase()) {
            MONTHLY_PERIOD -> BillingPeriod.Monthly
            YEARLY_PERIOD -> BillingPeriod.Yearly
            else -> throw IllegalArgumentException("Unsupported billing period $value")
        }


    /**
     * Billing periods are written as ISO 8601 durations.
     */
    private companion object {
        const val MONTHLY_PERIOD = "P1M"
        const val YEARLY_PERIOD = "P1Y"
    }
}
