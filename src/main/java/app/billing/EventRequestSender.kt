/*
 * Sends a paywall events request to an events backend and reports the outcome through two
 * callbacks. The request is serialized with the shared JSON configuration and converted to a map.
 * If that conversion yields null, an error is logged and reported at once, and nothing is queued.
 * Otherwise a PostEventsCall for the given URL is queued on the backend together with the success
 * and failure callbacks and the given delay.
 */
package app.billing

import backend.Delay
import backend.ErrorLogs
import backend.EventsBackend
import backend.JsonConfig
import backend.PostEventsCall
import com.revenuecat.purchases.common.events.EventsRequest
import common.JsonConversions
import java.net.URL
import kotlinx.serialization.json.Json

class EventRequestSender(
    val ep: EventsBackend,
    val route: URL
) : Function4<EventsRequest, Delay, () -> Unit, (BillingError, Boolean) -> Unit, Unit> {

    override fun invoke(
        er: EventsRequest,
        priority: Delay,
        onOk: () -> Unit,
        onFail: (BillingError, Boolean) -> Unit
    ) {
        val j: Json = JsonConfig.json
        // A null map is the only failure case handled here, and it stops the send before any call
        // object is built.
        val json = JsonConversions.toMap(j.d(EventsRequest.Companion.serializer(), er))
        if (json == null) {
            val err = BillingError(
                BillingErrorCode.UnknownError,
                "Error encoding paywall event request"
            )
            ErrorLogs.log(err)
            // The failure callback receives true alongside the encoding error.
            onFail(err, true)
            return
        }

        val req = PostEventsCall(ep, route, json, er)
        // The enqueue runs while holding the backend's monitor, so senders that share the same
        // EventsBackend add their calls one at a time.
        synchronized(ep) {
            ep.enqueue(ep.eventCallbacks, req, ep.eventsDispatcher, er.a(), Pair(onOk, onFail), priority)
        }
    }
}
