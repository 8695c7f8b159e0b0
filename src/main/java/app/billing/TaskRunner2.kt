/*
 * Three deferred tasks over two captured objects, picked by kind. One reads a cached string under
 * a supplied key. One deletes the diagnostics file if it has grown too large and then runs a
 * follow-up action. The last formats a message listing products that have no details.
 */
package app.billing

import android.util.Log
import billing.model.Describable
import billing.model.LogSettings
import cache.StoreCache
import com.revenuecat.purchases.e_2
import common.Formats
import diagnostics.DiagnosticsTracker
import diagnostics.Event
import diagnostics.EventKind
import identity.StringSupplier
import labels.ProductLabels
import app.purchase.DeferredAction
import received.ReceivedProducts

public class TaskRunner2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val cache = first as StoreCache
                val keyGenerator = second as StringSupplier
                val key = keyGenerator.supply()
                val `this_$iv`: StoreCache = cache
                // The preferences read happens while holding the cache's monitor, and a missing
                // key yields null.
                synchronized(`this_$iv`) {
                    val result = `this_$iv`.preferences
                        .getString(`this_$iv`.keyFor(key), null)
                    return result
                }
            }
            1 -> {
                val tracker = first as DiagnosticsTracker
                val eventStore = tracker.entryStore
                val filePath = "RevenueCat/diagnostics/diagnostic_entries.jsonl"
                var diagnosticEventsStored = false
                synchronized(eventStore) {
                    // Size is measured in KiB and must exceed 500. A file of 512,000 bytes is
                    // exactly 500 KiB and is kept, while 513,024 bytes (501 KiB) triggers
                    // deletion.
                    diagnosticEventsStored =
                        (eventStore.files.fileAt(filePath).length().toDouble() / 1024.0) > 500.0
                }
                if (diagnosticEventsStored) {
                    val level = e_2.VERBOSE
                    val limit = LogSettings.logLevel
                    val cmp = limit.compareTo(level)
                    // The verbose line is logged only when the configured log level is at or below
                    // VERBOSE in compareTo order.
                    if (cmp <= 0) {
                        val message = "Diagnostics file is too big. Deleting it."
                        val tab = "[Purchases] - ${level.name}"
                        Log.v(tab, message)
                    }
                    // After clearing, a MAX_EVENTS_STORED_LIMIT_REACHED event is tracked, so
                    // reaching the limit is itself recorded.
                    tracker.fileManager.clear()
                    tracker.track(
                        Event(
                            EventKind.MAX_EVENTS_STORED_LIMIT_REACHED,
                            tracker.eventProperties,
                            tracker.eventContext,
                        ),
                    )
                }
                // The deferred action runs whether or not the file was cleared.
                val deferred = second as DeferredAction
                deferred.invoke()
                return Unit
            }
            else -> {
                val prefix = StringBuilder()
                    .append((first as Describable).parts().joinToString(""))
                    .append(' ')
                val items = (second as ReceivedProducts).unfetchedProductList
                val args = arrayOf<Any?>(items.joinToString(transform = ProductLabels.transform))
                val result = Formats.formatInto(args, 1, "Missing productDetails: %s", prefix)
                return result
            }
        }
    }
}
