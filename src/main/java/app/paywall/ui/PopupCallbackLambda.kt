/*
 * Each index handles a different kind of result: 0 stores a measured popup size and repositions
 * the popup, 1 forwards a call result to a handler, 2 saves product-entitlement mappings with an
 * update time, 3 sends a billing error to the success or error callback, 5 rewrites a string
 * through ordered pattern rules, and any other index marks a transfer as failed. Both p1 and args
 * are cast per case, so a value of the wrong type makes the cast throw.
 */
package app.paywall.ui

import app.billing.BillingError
import app.billing.ResultCallback
import app.billing.ResultEvent
import app.callbacks.ErrorCallbacks
import app.entitlements.EntitlementMappingsManager
import app.entitlements.ProductEntitlementMapping
import app.functions.UtilityHelpers
import app.geometry.PackedSize
import app.interaction.TextPattern
import app.logging.LogConfig
import app.results.CallResult
import app.transfer.TransferState
import com.revenuecat.purchases.e_2
import java.io.IOException

// Shared lambda body; [callIndex] selects which behaviour runs.
class PopupCallbackLambda(
    val callIndex: Int,
    val args: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (callIndex) {
            0 ->
            {
                // PopupLayoutComposable uses this index as its onSizeChanged callback; the packed
                // value is rewrapped in a new PackedSize and stored before updatePosition runs.
                val it = (p1 as PackedSize).packed
                val size = PackedSize(it)
                val popupLayout = args as SoftEmbargoView
                popupLayout.popupContentSize = size
                popupLayout.updatePosition()
                return Unit
            }

            1 ->
            {
                // When args is null, the ?. skips the handler and Unit is still returned; the
                // event's second argument is always null here.
                val result = p1 as CallResult
                (args as ResultHandler?)?.invoke(ResultEvent(result, null))
                return Unit
            }


            2-> {
                val productEntitlementMapping = p1 as ProductEntitlementMapping
                val customerInfoHelper = (args as EntitlementMappingsManager).cache
                // Both writes happen while the thread holds cache's monitor; the inner
                // synchronized re-enters that same monitor, which JVM locks allow, so the mapping
                // and its update time are written under one lock.
                synchronized(customerInfoHelper){
                    val jsonObject = productEntitlementMapping.toJson()
                    customerInfoHelper.preferences.edit()
                        .putString(customerInfoHelper.productEntitlementMappingKey.value as String, jsonObject.toString())
                        .apply()
                    synchronized(customerInfoHelper) {
                        val date = customerInfoHelper.dateProvider.now()
                        customerInfoHelper.preferences.edit()
                            .putLong(
                                customerInfoHelper.productEntitlementMappingUpdatedKey.value as String,
                                date.time
                            )
                            .apply()
                    }
                }
                val debug = e_2.DEBUG
                // Logs only when the configured level is ordered at or before DEBUG.
                if (LogConfig.level.compareTo(debug) <= 0) {
                    UtilityHelpers.logEnumName(debug, StringBuilder("[Purchases] - "), "tag", "Successfully updated product entitlement mappings.")
                }
                return Unit
            }

            3-> {
                val error = p1 as BillingError?
                val it = args as ErrorCallbacks
                if (error == null) {
                    it.onSuccess()
                } else {
                    (it.onError as (BillingError) -> Any?).invoke(error)
                }
                return Unit
            }


            4->
            {
                val it = (p1 as Number).toInt()
                (args as List<*>)[it]
                return null
            }


            5->
            {
                // Each rule works on the output of the previous one, so with rules A then B, B
                // sees text that A has already changed; an empty list returns p1 unchanged.
                var acc = p1 as String

                val id = (args as ArrayList<Pair<*, *>>)
                // Apply each rule pair in order.
                id.forEach { pair ->
                    val regex = pair.first as TextPattern
                    val replacement = pair.second as String
                    acc = regex.replaceMatches(ResultCallback(7, replacement), acc)
                }
                return acc
            }

            else ->
            {
                // Reached for every callIndex outside 0–5, such as 6 or -1.
                val exception = p1 as IOException
                (args as TransferState).hasError = true
                return Unit
            }
        }

    }
}
