/*
 * Turns PubMatic banner view callbacks into AdEvent records sent through the tracker's events
 * channel. Each event is tagged with the request's placement and ad unit and the tracker's elapsed
 * time. The failed and received callbacks also use the tracker's pending start time to report a
 * load latency. That start must be set before the load begins, and clearing it means only the
 * first outcome after each start gets a latency.
 */
package ads.melvovia

import ads.banner.AdTracker
import app.ads.AdEvent
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.banner.POBBannerView

/** Forwards banner lifecycle events into the shared [AdTracker]. */
public class BannerEventListener(
    private val tracker: AdTracker,
) : POBBannerView.POBBannerViewListener() {
    /**
     * Besides the timestamp and latency, the failure event carries the SDK's error code and
     * message.
     */
    override fun onAdFailed(bannerView: POBBannerView, error: POBError) {
        val code = error.errorCode
        val message: String = error.errorMessage
        with(tracker.request) {
            val at = tracker.elapsedMillis()
            // A null start means no load is pending, so the event goes out with a null latency.
            val start = tracker.pendingStart
            var latency: Long? = null
            if (start != null) {
                // Cleared first so a later failed or received callback cannot measure against the
                // same start.
                tracker.pendingStart = null
                // Uses a second elapsedMillis reading, which can differ slightly from at; for
                // example, a start of 1000 and a reading of 1250 give a latency of 250.
                latency = tracker.elapsedMillis() - start
            }
            tracker.events.send(
                AdEvent.AdFailedEvent(
                    placementId,
                    adUnit,
                    at,
                    latency,
                    code,
                    message,
                ),
            )
        }
    }

    /**
     * Click, close, impression and open events carry only a timestamp and never touch the pending
     * start.
     */
    override fun onAdClicked(bannerView: POBBannerView) {
        with(tracker.request) {
            tracker.events.send(
                AdEvent.AdClickEvent(
                    placementId,
                    adUnit,
                    tracker.elapsedMillis(),
                ),
            )
        }
    }

    override fun onAdClosed(bannerView: POBBannerView) {
        with(tracker.request) {
            tracker.events.send(
                AdEvent.AdClosedEvent(
                    placementId,
                    adUnit,
                    tracker.elapsedMillis(),
                ),
            )
        }
    }

    override fun onAdImpression(bannerView: POBBannerView) {
        with(tracker.request) {
            tracker.events.send(
                AdEvent.AdImpressionEvent(
                    placementId,
                    adUnit,
                    tracker.elapsedMillis(),
                ),
            )
        }
    }

    override fun onAdOpened(bannerView: POBBannerView) {
        with(tracker.request) {
            tracker.events.send(
                AdEvent.AdOpenedEvent(
                    placementId,
                    adUnit,
                    tracker.elapsedMillis(),
                ),
            )
        }
    }

    override fun onAdReceived(bannerView: POBBannerView) {
        with(tracker.request) {
            val at = tracker.elapsedMillis()
            val start = tracker.pendingStart
            var latency: Long? = null
            if (start != null) {
                tracker.pendingStart = null
                // Same latency rule as onAdFailed: the first outcome after a start reports now
                // minus start.
                latency = tracker.elapsedMillis() - start
            }
            tracker.events.send(
                AdEvent.AdReceivedEvent(
                    placementId,
                    adUnit,
                    at,
                    latency,
                ),
            )
        }
    }
}
