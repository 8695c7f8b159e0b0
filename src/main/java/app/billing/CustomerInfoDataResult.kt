/*
 * Pairs a customer-info outcome with a nullable flag for unsynced purchases beforehand.
 */
package app.billing

import results.Outcome

data class CustomerInfoDataResult(
    val result: Outcome<CustomerInfo, BillingError>,
    val hadUnsyncedPurchasesBefore: Boolean?
)
