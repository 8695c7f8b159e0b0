/*
 * Bundles four unrelated callbacks over two stored values, `object` and `other`, whose expected
 * types depend on the method called. They are an impression filter that rewrites the stored list,
 * a lookup of pending entries for a transport target, a freshness test against a time window, and
 * a one-shot billing result handler. Each method casts both fields when it runs, so the instance
 * must be built with the pair that the invoked method expects.
 */
package app.purchase

import app.background.BackgroundTask
import billing.model.LogCategory
import billing.model.LogSettings
import billingflow.BillingDispatcher
import billingflow.PendingRequest
import diagnostics.StringResources
import android.util.Log
import functions.Condition
import functions.Mapper
import java.util.concurrent.atomic.AtomicBoolean
import impressions.AnimationVectors
import impressions.FreshnessChecker
import impressions.KeyIndex
import impressions.WriteImpressionsAction
import logging.TagBuilder
import messages.BillingMessage
import proto.ImpressionList
import purchasedata.PurchaseBatch
import reactive.ActionTask
import sync.LockGuard
import timing.TimeWindow
import transport.TransportTarget

class ImpressionCleaner(
    @JvmField val `object`: Any,
    @JvmField val other: Any,
) : LockGuard.GuardedWork, Mapper, Condition {
    override fun apply(value: Any): Any {
        val cache = value as ImpressionList
        val holder = `object` as AnimationVectors
        StringResources.log("Existing impressions: $cache")
        // The new list starts empty and receives only the impressions kept by the filter below, so
        // an empty id set keeps every impression.
        val builder = ImpressionList.newBuilder()
        // Keep only the impressions whose id is not in the set to clear.
        for (impression in cache.impressions()) {
            if (!(other as HashSet<*>).contains(impression.id())) {
                builder.r()
                ImpressionList.addImpression(builder.b as ImpressionList, impression)
            }
        }
        val updated = builder.p() as ImpressionList
        StringResources.log("New cleared impression list: $updated")
        // The filtered list is first handed to a write action on the holder's storage, and a
        // background task carrying the same list is chained after it with then().
        val request = WriteImpressionsAction(holder.storage, updated)
        return ActionTask(request).then(BackgroundTask(2, holder, updated))
    }
    override fun run(): Any {
        val coordinator = `object` as UploadCoordinator
        return coordinator.store.pendingFor(other as TransportTarget)
    }
    // True while the entry is still within the allowed time window.
    override fun test(item: Any): Boolean {
        val impression = item as KeyIndex
        // An entry is fresh when its age does not exceed the window length; e.g. now 10_000,
        // timestamp 4_000 and length 5_000 give age 6_000, so the result is false, while an age of
        // exactly 5_000 still passes.
        return !((`object` as FreshnessChecker).clock.now() - impression.timestamp() > (other as TimeWindow).length())
    }
    fun handleBillingResult(billingResult: com.android.billingclient.api.a_2, list: PurchaseBatch) {
        // Only the first result is passed on; any later one is logged as an error.
        if ((`object` as AtomicBoolean).getAndSet(true)) {
            val category = LogCategory.GOOGLE_ERROR
            val message = BillingMessage(3, category, billingResult)
            // Each category group maps to a log level that is printed only when the configured
            // LogSettings.level is at or below it, whereas error categories are always printed
            // with Log.e.
            when (category) {
                LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                    val level = com.revenuecat.purchases.e_2.DEBUG
                    if (LogSettings.level <= level) {
                        val tag = TagBuilder.build(level, StringBuilder("[Purchases] - "))
                        Log.d(tag, message.invoke() as String)
                    }
                }
                LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                    val level = com.revenuecat.purchases.e_2.WARN
                    if (LogSettings.level <= level) {
                        val tag = TagBuilder.build(level, StringBuilder("[Purchases] - "))
                        Log.w(tag, message.invoke() as String)
                    }
                }
                LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                    val level = com.revenuecat.purchases.e_2.INFO
                    if (LogSettings.level <= level) {
                        val tag = TagBuilder.build(level, StringBuilder("[Purchases] - "))
                        Log.i(tag, message.invoke() as String)
                    }
                }
                LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR -> {
                    Log.e("[Purchases] - ERROR", message.invoke() as String)
                }
                else -> {}
            }
            return
        }
        BillingDispatcher.dispatch(other as PendingRequest, billingResult, list, null, 12)
    }
}
