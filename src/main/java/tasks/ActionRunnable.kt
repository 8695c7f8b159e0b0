/*
 * Dispatches on kind to one of several unrelated actions and casts first and second to the types
 * that branch needs. A wrong pairing of kind and values fails with ClassCastException when run is
 * called.
 */
package tasks

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import app.util.WakeLockManager
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl
import com.pubmatic.sdk.common.POBError
import dispatch.EventDispatcher
import model.Event
import work.WorkTracker
import workspec.WorkItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the action selected by [kind] with the two captured values.
 */
class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = first as Runnable
                try {
                    task.run()
                } catch (e: Exception) {
                    // Report the failure to the owning executor, then rethrow
                    (second as TaskExecutor.Worker).executor.reportFailure(e)
                    // Rethrowing lets whoever called run still see the exception after the
                    // executor has been told.
                    throw e
                }
            }
            1 -> (first as EventDispatcher).dispatch(second as Event)
            2 -> {
                val holder = first as WakeLockManager.Holder
                val shouldRelease = second as AtomicBoolean
                // Locks on the holder, so the release check and the release happen together with
                // respect to other code synchronized on it.
                synchronized(holder) {
                    if (shouldRelease.get()) {
                        holder.wakeLock?.release()
                    }
                }
            }
            3 -> OpenWrapSDKInitializerImpl.e(first as OpenWrapSDKInitializer.Listener, second as POBError)
            4 -> {
                val dispatcher = second as OnBackPressedDispatcher
                ComponentActivity.b(first as ComponentActivity, dispatcher)
            }
            else -> {
                // Any kind other than 0 to 4 lands here, so first must then be a WorkTracker.
                val tracker = first as WorkTracker
                tracker.launcher.stop(second as WorkItem, 3)
            }
        }
    }
}
