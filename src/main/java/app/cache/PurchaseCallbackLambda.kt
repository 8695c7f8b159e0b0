/*
 * Callback used on completion and result paths, choosing by kind how to read its argument and two
 * stored values. Kind 0 drops a failed entry from a download cache, kind 1 refreshes held state
 * and then forwards a flag, and other kinds turn a purchase plus product type into a purchase
 * result for a callback.
 */
package app.cache

import app.billing.ProductType
import com.android.billingclient.api.Purchase
import mapping.ViewBindings
import state.StateHolder
import store.StoreBilling

class PurchaseCallbackLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // a failed download is dropped so that it can be retried
                if ((p1 as Throwable?) != null) {
                    val cache = first as FileDownloadCache
                    val key = second as DefaultFileRepository.CacheKey
                    // Locking on the cache's lock keeps this removal from interleaving with other
                    // access to entries that uses the same lock; success leaves the entry in
                    // place.
                    synchronized(cache.lock) {
                        cache.entries.remove(key)
                    }
                }
            }
            1 -> {
                val enabled = p1 as Boolean
                val holder = first as StateHolder
                // The state is refreshed before the callback runs, so the callback sees the new
                // value.
                holder.state.value = holder.currentState()
                (second as Function1<Boolean, *>).invoke(enabled)
            }
            else -> {
                // The argument must be a ProductType; the last four arguments of the result
                // mapping are always null here.
                val type = p1 as ProductType
                (first as StoreBilling.PurchaseCallback).invoke(
                    ViewBindings.toPurchaseResult(
                        second as Purchase, type, null, null, null,
                        null
                    )
                )
            }
        }
    }
}
