/*
 * Bundles the collaborators a banner slot uses to assemble requests, pick adapters, report
 * failures, claim prefetched banners and track live slots.
 */
package app.banner.ads

import app.ads.PrefetchTrigger
import backend.BannerSelector
import events.AdEventSink
import Gf.AdRequestAssembler

data class BannerSupport(
    val assembler: AdRequestAssembler,
    val selector: BannerSelector,
    val events: AdEventSink,
    val prefetched: BannerPrefetcher,
    val reload: PrefetchTrigger,
    val liveSlots: BannerSlotTracker,
)
