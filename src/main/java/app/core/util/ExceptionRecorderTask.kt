/*
 * Runs one of two jobs, fixed by which public constructor built it. One records a non-fatal
 * throwable for the open crash session; the other starts a floating text selection action mode for
 * a toolbar handler. Only the private constructor takes the type code, so each public one pairs
 * its arguments with the job that casts them.
 */
package app.core.util

import android.util.Log
import android.view.ActionMode
import app.crash.model.EventMetadata
import app.ui.ActionModeCallback
import app.ui.SelectionCallback
import app.ui.TextToolbarHandler

class ExceptionRecorderTask private constructor(val owner: Any?, val throwable: Any?, val extra: Any?, val taskType: Int) : Runnable {
    constructor(owner: NamedThreadFactory, throwable: Throwable) : this(
        owner,
        throwable,
        emptyMap<Any, Any>(),
        0
    )

    constructor(
        owner: TextToolbarHandler,
        action: ActionModeCallback,
        signal: TextToolbarHandler.CloseableSignal
    ) : this(owner, action, signal, 1)

    override fun run() {
        when (taskType) {
            0 -> {
                val exception = throwable as Throwable
                owner as NamedThreadFactory
                val metadata = owner.controller
                val currentThread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val reportData = metadata.crashHandler
                // Nothing is recorded while the crash handler is handling a crash, and nothing is
                // recorded without an open session.
                if (reportData != null && reportData.handlingCrash.get()) return
                val sessionId = metadata.currentSessionId()
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    return
                }
                // Milliseconds become whole seconds, so 12345678 becomes 12345.
                val entry = EventMetadata(timestamp / 1000.toLong(), sessionId, emptyMap())
                val manager = metadata.reportingCoordinator
                val message = "Persisting non-fatal event for session $sessionId"
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null)
                }
                // The event goes to the reporting coordinator with type error and the thread and
                // time captured before the checks.
                manager.persistEvent(exception, currentThread, "error", entry, false)
            }

            else -> {
                val spannable = owner as TextToolbarHandler
                val action = throwable as ActionModeCallback
                val mode = spannable.view.startActionMode(
                    SelectionCallback(action), ActionMode.TYPE_FLOATING
                )
                // The new mode replaces the stored one.
                spannable.actionMode = mode
                // A null mode means no action mode was started, so the signal is closed.
                if (mode == null) {
                    (extra as TextToolbarHandler.CloseableSignal).close()
                }
            }
        }
    }
}
