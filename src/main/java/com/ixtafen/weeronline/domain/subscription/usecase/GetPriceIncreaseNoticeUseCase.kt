/*
 * Picks the first price-increase notice to show. Announcements active at the clock's current time
 * and not yet recorded as shown are matched against renewing subscriptions and the storefront
 * country. Announcements are tried in repository order, and within each, its plans in order. A
 * plan is skipped unless a subscription matches its product and base plan, predates any plan
 * cutoff, and has different old and new prices for that country and currency. The notice date is
 * the first renewal on or after the effective date, in UTC, and showing it is recorded separately
 * through the same history repository.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.ixtafen.weeronline.domain.subscription.usecase

import com.ixtafen.weeronline.domain.subscription.model.BillingPeriod
import com.ixtafen.weeronline.domain.subscription.model.CountryPrice
import com.ixtafen.weeronline.domain.subscription.model.PriceIncreaseNotice
import com.ixtafen.weeronline.domain.subscription.repository.ActiveSubscriptionRepository
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseAnnouncementRepository
import com.ixtafen.weeronline.domain.subscription.repository.PriceIncreaseNoticeHistoryRepository
import com.ixtafen.weeronline.domain.subscription.repository.StorefrontRepository

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/**
 * Returns the first [PriceIncreaseNotice] the user should see, or null if none applies.
 *
 * Skips announcements that have already been shown.
 */
class GetPriceIncreaseNoticeUseCase(
    private val announcementRepository: PriceIncreaseAnnouncementRepository,
    private val subscriptionRepository: ActiveSubscriptionRepository,
    private val storefrontRepository: StorefrontRepository,
    private val historyRepository: PriceIncreaseNoticeHistoryRepository,
    private val clock: Clock,
) {
    /**
     * Returns on the first qualifying plan, so announcement order and then plan order decide which
     * notice wins. Returns null when nothing qualifies.
     */
    suspend operator fun invoke(): PriceIncreaseNotice? {
        val now = clock.now()
        // Both bounds are inclusive. Announcements already marked shown are dropped.
        val activeAnnouncements = announcementRepository.getAnnouncements()
            .filter { now >= it.activeFrom && now <= it.activeUntil }
            .filter { !historyRepository.isShown(it.id) }
        if (activeAnnouncements.isEmpty()) return null

        // Subscriptions with willRenew false are ignored.
        val subscriptions = subscriptionRepository.getActiveSubscriptions()
            .filter { it.willRenew }
        if (subscriptions.isEmpty()) return null

        // Without a storefront country no price can be looked up.
        val countryCode = storefrontRepository.getCountryCode() ?: return null

        for (announcement in activeAnnouncements) {
            for (affected in announcement.plans) {
                val active = subscriptions.firstOrNull {
                    it.productId == affected.productId && it.basePlanId == affected.basePlanId
                } ?: continue

                val currency = active.currencyCode ?: continue

                val globalPurchaseDate = active.originalPurchaseDate
                val planCutoff = affected.subscribedBefore
                // A plan with a subscribedBefore cutoff applies only to purchases strictly before
                // it. An unknown purchase date is excluded.
                if (planCutoff != null &&
                    (globalPurchaseDate == null || globalPurchaseDate >= planCutoff)
                ) continue

                // Keeps tiers with no cutoff or a cutoff after the purchase, sorts them with no
                // cutoff last, and takes the first tier priced for this country and currency.
                val oldPrice = affected.oldPriceTiers
                    .filter { tier ->
                        val cutoff = tier.purchasedBefore
                        cutoff == null ||
                            (globalPurchaseDate != null && globalPurchaseDate < cutoff)
                    }
                    .sortedBy { it.purchasedBefore ?: Instant.DISTANT_FUTURE }
                    .firstNotNullOfOrNull { tier ->
                        findPrice(countryCode, currency, tier.prices)
                    } ?: continue

                val newPrice = findPrice(countryCode, currency, affected.newPrices) ?: continue
                // Prices compare as strings, and equal strings mean no increase.
                if (oldPrice == newPrice) continue

                val expirationDate = active.expirationDate ?: continue

                val effectiveDate = announcement.effectiveDate
                val period = affected.billingPeriod
                val unit = period.toDateTimeUnit()
                val tz = TimeZone.UTC

                // First renewal on or after the effective date, unless the previous period already started after it
                val firstChargeDate = if (expirationDate.plus(-1L, unit, tz) >= effectiveDate) {
                    null
                } else {
                    // Each step adds i periods to the expiry rather than to the previous
                    // candidate, so month-end clamping does not accumulate. For example, monthly
                    // with the effective date 40 days after expiry: expiry and expiry plus one
                    // month fall earlier, so expiry plus two months is used.
                    var candidate = expirationDate
                    var i = 0
                    while (candidate < effectiveDate) {
                        candidate = expirationDate.plus(++i, unit, tz)
                    }
                    candidate
                }

                // Reached only when the current period began on or after the effective date.
                if (firstChargeDate == null) continue

                return PriceIncreaseNotice(
                    announcementId = announcement.id,
                    productId = affected.productId,
                    subscriptionName = affected.subscriptionName,
                    currentPrice = oldPrice,
                    newPrice = newPrice,
                    billingPeriod = affected.billingPeriod,
                    effectiveDate = firstChargeDate,
                )
            }
        }
        return null
    }

    /**
     * Both country and currency must match, and the first matching entry wins.
     */
    private fun findPrice(countryCode: String, currencyCode: String, prices: List<CountryPrice>): String? =
        prices.firstOrNull { it.countryCode == countryCode && it.currencyCode == currencyCode }?.price

    /**
     * Month-based units make plus follow calendar month and year lengths.
     */
    private fun BillingPeriod.toDateTimeUnit(): DateTimeUnit.MonthBased = when (this) {
        BillingPeriod.Monthly -> DateTimeUnit.MONTH
        BillingPeriod.Yearly -> DateTimeUnit.YEAR
    }
}
