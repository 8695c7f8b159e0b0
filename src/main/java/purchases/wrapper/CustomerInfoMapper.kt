/*
 * Converts a CustomerRecord into the CustomerInfo model field by field. Dates are passed as their
 * time values, and nullable dates stay null through safe calls. Enum-like fields go through the
 * to-mappers, such as toPeriodType and toOwnership. The entitlement and subscription maps keep
 * their keys while each record is rebuilt as an Entitlement or a SubscriptionInfo.
 */
package purchases.wrapper

import app.billing.CustomerRecord
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import entities.Entitlement
import entities.Entitlements
import entities.Transaction
import pricing.toCentPricing

internal fun CustomerRecord.toCustomerInfo(): CustomerInfo {
    linkUri?.toString()
    // Arguments are positional, so their order must match the CustomerInfo constructor; the key
    // set of allExpirationDates is passed on its own as well, so it lists exactly the products
    // that have an entry there.
    return CustomerInfo(
        activeSubscriptions,
        activeExpirationDates.mapValues { it.value?.time },
        allExpirationDates.mapValues { it.value?.time },
        allExpirationDates.keys,
        Entitlements(
            entitlements.records.mapValues { (_, record) ->
                Entitlement(
                    record.identifier,
                    record.isActive,
                    record.willRenew,
                    record.periodType.toPeriodType(),
                    record.latestPurchaseDate.time,
                    record.originalPurchaseDate.time,
                    record.expirationDate?.time,
                    record.store.toStoreKind(),
                    record.productIdentifier,
                    record.unsubscribeDetectedAt?.time,
                    record.billingIssueDetectedAt?.time,
                    record.ownershipType.toOwnership(),
                    record.verification.toVerificationStatus(),
                )
            },
            entitlements.verification.toVerificationStatus(),
        ),
        firstSeenDate.time,
        latestExpirationDate?.time,
        subscriptions().mapValues { (_, record) ->
            record.managementUri?.toString()
            // The price is optional and goes through toCentPricing only when present.
            SubscriptionInfo(
                record.productId,
                record.purchaseDate.time,
                record.originalPurchaseDate?.time,
                record.expiresDate?.time,
                record.store.toStoreKind(),
                record.unsubscribeDetectedAt?.time,
                record.billingIssuesDetectedAt?.time,
                record.gracePeriodExpiresDate?.time,
                record.ownershipType.toOwnership(),
                record.periodType.toPeriodType(),
                record.refundedAt?.time,
                record.autoResumeDate?.time,
                record.price?.toCentPricing(),
                record.storeTransactionId,
                record.isSandbox,
                record.willRenew,
            )
        },
        transactions().map {
            // Transactions keep the order of transactions() and carry only the id, the product and
            // the purchase time.
            Transaction(
                it.transactionId,
                it.productId,
                it.purchaseDate.time,
            )
        },
        originalAppUserId,
        lastUpdatedDate?.time,
        responseDate.time,
    )
}
