/*
 * Manages the banner ad handle for one placement. It joins a shared set of live slots when
 * created, loads or reloads a banner on request, and releases the banner on dispose. A reload
 * reuses the current handle if there is one. Otherwise it first tries to claim a prefetched banner
 * for the same spec, and only then creates one through a network adapter. Requests are assembled
 * in a coroutine on the given scope. The loading flag stops reload from starting a second request
 * while one is pending, and the destroyed flag stops a late result from touching a disposed slot.
 * Failures are logged and sent to the event sink.
 */
package app.banner.ads

import app.ads.AdEvent
import app.ads.AdLogger
import app.ads.AdNetwork
import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import backend.BannerHandle
import dalvatia.network.ads.BannerAdSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import targeting.AdRequest

@OptIn(ExperimentalTime::class)
internal class BannerAdSlot internal constructor(
    private val spec: BannerAdSpec,
    private val support: BannerSupport,
    private val scope: CoroutineScope,
    private val activity: Activity?,
) {
    /**
     * Held in Compose state so composables that read it recompose when a banner is created,
     * claimed or cleared.
     */
    private var handle by mutableStateOf<BannerHandle?>(value = null)

    /**
     * True only while a request is being assembled; reload does nothing while it is set.
     */
    private var loading = false

    /**
     * Once dispose sets this it never goes back to false, so reload and any pending request stop
     * acting on the slot.
     */
    private var destroyed = false

    private var reloadPending = false

    private val clock: Clock = Clock.System

    private var loadedAtMs: Long? = null

    private var visible = false

    /**
     * The contains check keeps the slot in the shared collection at most once; dispose removes it.
     */
    init {
        val slots = support.liveSlots.slots
        if (!slots.contains(this)) {
            slots.add(this)
        }
    }

    fun dispose() {
        // Repeated calls are no-ops, so the handle is destroyed only once.
        if (!destroyed) {
            destroyed = true
            support.liveSlots.slots.remove(this)
            currentHandle()?.destroy()
            handle = null
        }
    }

    fun currentHandle(): BannerHandle? {
        return handle
    }

    fun reload() {
        if (!destroyed) {
            reloadPending = true
            if (!loading) {
                val current = currentHandle()
                if (current != null) {
                    AdLogger.i { "Banner ${spec.placementId} reloading" }
                    // The reload runs only after the request is assembled, on the handle captured
                    // here.
                    withRequest { request -> current.reload(request) }
                } else {
                    tryPrefetchOrLoad(activity = activity)
                }
            }
        }
    }

    private fun tryPrefetchOrLoad(activity: Activity?) {
        // A claimed banner is used as is, without building a request or setting loading.
        val claimed = support.prefetched.claim(spec = spec)
        if (claimed != null) {
            handle = claimed
            return
        }
        // Without an activity no backend can be used; otherwise the preferred network falls back to Google.
        val factory = if (activity != null) {
            val network = support.selector.networkProvider()
            support.selector.adapterFor(network)
                ?: if (network != AdNetwork.Google) support.selector.adapterFor(AdNetwork.Google) else null
        } else null
        if (factory == null) {
            reportFailure(reason = "no ad backend is available for this slot")
            return
        }
        withRequest { request -> handle = factory.create(request) }
    }

    private fun withRequest(onRequest: (AdRequest) -> Unit) {
        loading = true
        scope.launch {
            val request = support.assembler.assemble(
                spec.placementId,
                spec.adUnit,
                spec.sizes,
                spec.keyNames,
                spec.contentUrl
            )
            // Cleared before the destroyed check so the flag never stays set after the coroutine
            // ends.
            loading = false
            if (destroyed) {
                return@launch
            }
            if (request == null) {
                reportFailure(reason = "key values were unavailable and the policy is to skip the ad")
                return@launch
            }
            onRequest(request)
        }
    }

    private fun reportFailure(reason: String) {
        AdLogger.i { "Banner ${spec.placementId} not loaded: $reason" }
        support.events.send(
            AdEvent.AdFailedEvent(
                spec.placementId,
                spec.adUnit,
                clock.now().toEpochMilliseconds(),
                null,
                -1,
                reason
            )
        )
    }
}
