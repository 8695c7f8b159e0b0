/*
 * Logs the entitlements at info level, then emits them through the client's events.
 */
package app.billing

internal suspend fun emitEntitlements(
    client: RevenueCatBillingClient,
    entitlements: Entitlements,
): Unit {
    BillingLogger.logger.i { "Updated entitlements: $entitlements" }
    client.events.emit(entitlements)
}
