/*
 * Holds banners that were loaded ahead of time, in a queue with the oldest first, and hands one
 * out when a slot asks with an equal spec. Each claim first destroys and drops expired entries
 * from the front. It then removes and returns the first remaining entry whose spec matches, or
 * null if none does.
 */
package app.banner.ads

import app.ads.BannerPrefetchConfig
import backend.BannerHandle
import backend.BannerSelector
import concurrency.ScopeHandle
import dalvatia.network.ads.BannerAdSpec
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import app.supplier.ProfileStateSupplier
import Gf.AdRequestAssembler

@OptIn(ExperimentalTime::class)
class BannerPrefetcher internal constructor(
    private val config: BannerPrefetchConfig,
    private val assembler: AdRequestAssembler,
    private val selector: BannerSelector,
    scope: ScopeHandle,
    private val supplier: ProfileStateSupplier,
) {
    private val clock: Clock = Clock.System

    private val pending = ArrayDeque<PrefetchedBanner>()

    private val inFlight = LinkedHashSet<Any>()

    fun claim(spec: BannerAdSpec): BannerHandle? {
        val now = clock.now().toEpochMilliseconds()
        // Drops prefetched banners that are older than the configured maximum age.
        while (true) {
            val oldest = pending.firstOrNull() ?: break
            // The purge stops at the first entry that is young enough. For example, with a maxAge
            // of 60 seconds, an entry prefetched 61000 ms ago is destroyed, and one 59000 ms old
            // ends the loop.
            if ((now - oldest.prefetchedAtMs).milliseconds < config.maxAge) {
                break
            }
            pending.removeFirst().handle.destroy()
        }
        val iterator = pending.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.spec == spec) {
                // Removed before it is returned, so each prefetched handle goes to one slot only.
                iterator.remove()
                return entry.handle
            }
        }
        return null
    }

    data class PrefetchedBanner(
        val spec: BannerAdSpec,
        val handle: BannerHandle,
        val prefetchedAtMs: Long,
    )
}
