/*
 * Keeps two analytics user properties in step with the billing client's entitlements. Invoking the
 * task launches two independent coroutines in the supplied scope, and each maps every entitlement
 * emission to one value. One value is a paid, cancelled or free status; the other is whether any
 * entitlement is active. distinctUntilChanged writes a property only when its value changes, and
 * collectLatest cancels an unfinished write when a newer value arrives.
 */
package com.ixtafen.weeronline.mainkmp.analytics.subscription

import co.touchlab.kermit.Logger
import com.ixtafen.weeronline.mainkmp.startup.StartupTask
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.setUserProperty
import dalvatia.network.analytics.properties.SubscriptionStatus
import dalvatia.network.billing.IAPClient
import dalvatia.network.billing.IAPEntitlement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import analytics.properties.AutoRenewalProperty
import analytics.properties.SubscriptionStatusProperty

class SubscriptionAnalyticsStartupTask(
    private val iapClient: IAPClient,
    private val analyticsManager: AnalyticsManager,
    private val scope: CoroutineScope,
    private val logger: Logger
) : StartupTask {

    override fun invoke() {
        // Track the subscription status in analytics
        scope.launch {
            iapClient.entitlements
                .map { it.entitlementList().subscriptionStatus() }
                .distinctUntilChanged()
                .collectLatest { status: SubscriptionStatus ->
                    logger.i { "Setting subscription_status ${status.value}" }
                    analyticsManager.setUserProperty(SubscriptionStatusProperty(status))
                }
        }

        // Track the auto renewal status in analytics
        scope.launch {
            iapClient.entitlements
                .map { entitlements -> entitlements.entitlementList().any { (it.isActive) } }
                .distinctUntilChanged()
                .collectLatest { autoRenewal ->
                    logger.i { "Setting auto_renewal $autoRenewal" }
                    analyticsManager.setUserProperty(AutoRenewalProperty(autoRenewal))
                }
        }
    }

    /**
     * Checks run in order, so active wins: [inactive, active] gives Paid, [inactive] gives
     * Cancelled, and an empty list gives Free.
     */
    private fun List<IAPEntitlement>.subscriptionStatus(): SubscriptionStatus {
        return when {
            any { it.isActive } -> SubscriptionStatus.Paid
            isNotEmpty() -> SubscriptionStatus.Cancelled
            else -> SubscriptionStatus.Free
        }
    }
}
