package billing.paywall

import com.revenuecat.purchases.kmp.models.Offering
import coroutines.internal.ShutdownException
import flow.FlowAwaiter
import app.util.SharedHelpers
import dalvatia.network.billing.IAPClient
import dalvatia.network.billing.paywall.Promotion
import dalvatia.network.billing.paywall.PromotionSource
import java.util.concurrent.CancellationException
import kotlinx.datetime.LocalDate
import app.billing.BillingLogger
import app.util.SdkUtilities
import settings.SharedPreferencesSettings

/**
 * Default implementation of [PromotionOfferingProvider] that manages promotional campaign presentation.
 * 
 * This class handles the promotion lifecycle by:
 * 1. Checking if a promotion is active and applicable
 * 2. Tracking user engagement (shown count) via preferences
 * 3. Ensuring promotions respect frequency capping (once per day)
 * 
 * If the user has any active entitlement, no promotional offering is returned.
 * 
 * @param promotionProvider The source of promotion data
 * 
 * @see PromotionOfferingProvider for the contract
 */
class PromotionManager(
    private val promotionProvider: PromotionSource,
) : PromotionOfferingProvider {

    private val preferences = SharedHelpers.createDefaultInstance()
    private val clock: DateTimeProvider = SystemDateTimeProvider()

    /**
     * Construction fails unless billing has been configured first.
     */
    private val billingClient = SdkUtilities.sharedConfig?.get(IAPClient::class)
        ?: throw IllegalStateException("Billing not installed. Call IPN.configure { install(Billing(apiKey = ...)) }")

    /**
     * Returns the offering of the first promotion for [productId] that is active,
     * below its maximum shown count and not yet shown today, or null if there is none.
     */
    override suspend fun promotionOffering(productId: String?): Offering? {
        val entitlements = FlowAwaiter.await(billingClient.getEntitlements())
        // Null entitlements count as no subscription.
        val hasSubscription = entitlements?.active?.isEmpty() == false
        if (hasSubscription) {
            return null
        }

        val promotions = promotionProvider.getPromotions()

        for (promotion in promotions) {
            val offeringId = promotion.offeringId
            if (offeringId == null) {
                BillingLogger.i { "Promotion with id ${promotion.id} has no offering" }
                continue
            }

            // A null productId only matches promotions whose productId is also null.
            if (promotion.productId != productId) continue

            val now = clock.instant()
            val endDate = promotion.endDate
            // Both bounds are inclusive, and a null end date means the promotion never expires.
            val active = now >= promotion.startDate && (endDate == null || now <= endDate)
            // For example, with maxShownCount 3 the promotion stays eligible after 2 showings and
            // is skipped from the third onward.
            val belowMaxShown = shownCount(promotion) < promotion.maxShownCount
            // The date is stored by LocalDate.toString and parsed back here; a missing entry
            // counts as not shown today.
            val shownToday = preferences.getString("promotion:${promotion.id}:lastShownDate")
                ?.let { LocalDate.parse(it) == clock.today() }
                ?: false

            if (!active || !belowMaxShown || shownToday) continue

            // A failure while loading the offering is treated as no promotion
            return try {
                billingClient.getOffering(offeringId)
            } catch (e: ShutdownException) {
                null
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the catch-all below so that cancelling the
                // calling coroutine is not swallowed and turned into a null result.
                throw e
            } catch (e: Throwable) {
                null
            }
        }

        return null
    }

    /**
     * Records that a promotion's offering was shown to the user.
     * 
     * Increments the shown count and updates the last-shown date for the matching promotion.
     * This enables frequency capping (maxShownCount and once-per-day restrictions).
     */
    override fun invalidateOffering(offeringId: String) {
        // An unknown offeringId changes nothing, and only the first matching promotion is counted.
        val promotion = promotionProvider.getPromotions().firstOrNull { it.offeringId == offeringId } ?: return

        BillingLogger.i { "Increase shown count for ${promotion.id}" }

        // This key must match the one read in shownCount.
        val key = "promotion:${promotion.id}"
        val count = shownCount(promotion) + 1
        (preferences.settings as SharedPreferencesSettings).sharedPreferences.edit().putInt(key, count).apply()
        val today = clock.today()
        preferences.putString("promotion:${promotion.id}:lastShownDate", today.toString())

        BillingLogger.i { "Set last shown date for ${promotion.id}: $today" }
    }

    /**
     * Retrieves the number of times a promotion has been shown to the user.
     * 
     * @param promotion The promotion to check
     * @return The shown count (0 if not yet shown)
     */
    private fun shownCount(promotion: Promotion): Int {
        val key = "promotion:${promotion.id}"
        val sharedPreferences = (preferences.settings as SharedPreferencesSettings).sharedPreferences
        val shownCount = (if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null) ?: 0
        BillingLogger.i { "Current shown shown count for ${promotion.id}: $shownCount" }
        return shownCount
    }
}
