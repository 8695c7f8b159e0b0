/*
 * Runs one of four deferred actions chosen by mode when called with no arguments: decode a key,
 * build a log line, store a list size, or stop the receiver's session tasks and schedule a
 * dispatch. Receiver and payload must have the types the chosen branch casts them to, or the cast
 * throws ClassCastException.
 */
package app.billing

import dramerex.bj1
import dramerex.dj1
import adsession.DispatchRequest
import adsession.SessionTask
import backend.LogPrefix
import common.ProgressCounter
import java.util.Timer
import lookup.KeyDecoder
import lookup.KeySource
import text.Formats

class DeferredAction(
    val mode: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        if (mode == 0) {
            val identifier = (payload as KeySource).key()
            val targetDecoder = receiver as KeyDecoder
            return targetDecoder.decode(identifier)
        }

        if (mode == 1) {
            // The prefix is the receiver's parts joined with no separator plus one space, and the
            // payload set is joined with the default ", " separator, so {"a","b"} becomes the
            // single format argument "a, b".
            val prefix = StringBuilder()
                .append((receiver as LogPrefix).parts().joinToString("")).append(' ')
            return Formats.appendFormatted(
                arrayOf<Any?>((payload as Set<*>).joinToString()),
                1, "Requesting Amazon products with identifiers: %s",
                prefix
            )
        }

        if (mode != 2) {
            // Any mode other than 0, 1 or 2 lands here, not only 3; a payload list of 4 items sets
            // the count to 4.
            val size = (payload as List<*>).size
            val recalculate = receiver as ProgressCounter
            recalculate.setCount(size)
            return Unit
        }

        // Stop the running tasks, then dispatch the request after one second.
        val sequencer = receiver as dj1
        for (entry in sequencer.e.values) (entry as SessionTask).stop()
        val countdown = Timer()
        val dispatchTask = bj1(sequencer, payload as DispatchRequest, countdown)
        // Each invocation creates its own Timer and passes it to the task as well. The delay is in
        // milliseconds, so the task runs once, one second later.
        countdown.schedule(dispatchTask, 1000L)
        return Unit
    }
}
