/*
 * Supplies strings on demand, picked by kind: a supplier's message, a cache key ending in ".new",
 * or an "Ad Request Signals" line.
 */
package app.billing

import dramerex.qv2
import cache.StoreCache
import identity.StringSupplier

public class LogMessageSupplier2(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val callback = arg as StringSupplier
                val message = callback.supply()
                message
            }
            1 -> {
                val cache = arg as StoreCache
                val id = cache.keyPrefix()
                "$id.new"
            }
            else -> {
                val builder = arg as qv2
                // When t is null the call throws UninitializedPropertyAccessException, so the
                // message is never built around a null.
                val json = builder.t
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property signalJson has not been initialized",
                    )
                "Ad Request Signals: $json"
            }
        }
    }
}
