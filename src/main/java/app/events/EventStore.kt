/*
 * Clears stored events: it resets a failure counter in shared preferences, then deletes the events
 * file under the shared lock, logging when deletion fails.
 */
package app.events

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import billing.model.Logger
import com.revenuecat.purchases.LogLevel

class EventStore(
    context: Context,
    val lock: DiagnosticEntryStore,
) {
    /**
     * Lazy, so the preferences are opened on first use, not at construction.
     */
    val prefs: Lazy<SharedPreferences> =
        lazy {
            context.getSharedPreferences("com.revenuecat.purchases.eventsfile_lock", 0)
        }

    fun clearEvents() {
        // apply updates memory at once but writes to disk asynchronously.
        prefs.value.edit().remove("consecutive_failures_count").apply()
        @Suppress("LocalVariableName")
        val _lock = lock
        synchronized(_lock) {
            if (!_lock.fileHelper.getFile(_lock.filePath).delete()) {
                val level = LogLevel.VERBOSE
                // Logs only when the configured level is VERBOSE or lower in enum order.
                if (Logger.logLevel <= level) {
                    Log.v("[Purchases] - ${level.name}", "Failed to delete events file in ${_lock.filePath}.")
                }
            }
        }
    }
}
