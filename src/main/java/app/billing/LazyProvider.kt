/*
 * Three lazy providers chosen by kind. One drills from a value source's current entry down to a
 * nested value, one builds a cache key ending in purchaserInfoLastUpdated, and one wraps a string
 * in a DeepLink with its other two arguments null.
 */
package app.billing

import cache.StoreCache
import links.DeepLink
import offers.ValueSource

public class LazyProvider(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val adsManager = arg as ValueSource
                // A null at either level short-circuits to null.
                val activeAction = adsManager.current()
                    ?: return null
                val pageInfo = activeAction.a
                    ?: return null
                val focusedState = pageInfo.a
                return focusedState
            }
            1 -> {
                val cache = arg as StoreCache
                val id = cache.keyPrefix()
                return "$id.purchaserInfoLastUpdated"
            }
            else -> {
                val fieldName = arg as String
                val deepLink = DeepLink(fieldName, null, null)
                return deepLink
            }
        }
    }
}
