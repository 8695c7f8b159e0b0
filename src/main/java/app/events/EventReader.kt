/*
 * Loads stored events from a file with one JSON object per line, holding the shared store's
 * monitor while reading.
 */
package app.events

import billing.model.ApiClient
import billing.model.BillingConfig
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class EventReader(
    val store: EventStore,
    val fileLock: DiagnosticEntryStore,
    val uploader: ErrorHandler,
    val config: BillingConfig,
    val client: ApiClient,
) {
    val running = AtomicBoolean(false)

    // Reads at most 200 stored events; an absent or empty file yields none.
    fun readEvents(): List<JSONObject> {
        var events: List<JSONObject> = emptyList()
        // The result is captured through this callback because readFilePerLine delivers its lines
        // that way. Sequence.map is lazy, so a 500-line file parses and keeps only its first 200
        // lines.
        val onEvents: (Sequence<JSONObject>) -> Unit = { sequence ->
            events = sequence.take(200).toList()
        }
        // This is the monitor EventStore.clearEvents takes when both share one
        // DiagnosticEntryStore, so a read does not overlap a delete.
        synchronized(fileLock) {
            val diagnosticsEntryFile = fileLock.fileHelper.getFile(fileLock.filePath)
            if (!diagnosticsEntryFile.exists() || diagnosticsEntryFile.length() == 0L) {
                onEvents(emptySequence())
            } else {
                // A line that is not valid JSON makes JSONObject throw JSONException out of
                // readEvents.
                fileLock.fileHelper.readFilePerLine({ lines -> onEvents(lines.map { JSONObject(it) }) }, fileLock.filePath)
            }
        }
        return events
    }
}
