/*
 * Runs one of several jobs chosen by mode, and target must have the type that mode casts it to.
 * The jobs are: run a nullable Runnable at a set thread priority, recreate an Activity (through
 * reflection hooks when they are available), drain a queue of runnables, call a toolbar or sync
 * listener, and restart media playback recovery. The queue mode shares the d flag and the c queue
 * with other code, always under c's lock.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Process
import androidx.appcompat.widget.Toolbar
import com.pubmatic.sdk.common.utility.POBAdvertisingIdClient
import compat.AttachTokenTask
import compat.RecreateHelper
import compat.UnregisterCallbacksTask
import java.util.concurrent.RejectedExecutionException
import media.MediaController
import org.chromium.net.impl.i_2
import sync.SyncCoordinator
import util.ApiWrapper

class TaskRunner(val mode: Int, val target: Any?) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val r = target as Runnable?
                if (r != null) {
                    // A null target does nothing, and it does not change the thread priority
                    // either.
                    Process.setThreadPriority(5)
                    r.run()
                }
            }
            1 -> {
                val act = target as Activity
                // A finishing activity is never recreated. From API 28 on, the plain recreate() is
                // always used.
                if (act.isFinishing) return
                if (Build.VERSION.SDK_INT >= 28) { act.recreate(); return }
                val needField = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                // The hook path needs the relaunch method only on API 26 and 27, and needs a stop
                // method on every level. For example, on API 27 with no relaunch method, or on any
                // level with neither stop method, the code falls back to recreate().
                if ((!needField || RecreateHelper.relaunchMethod != null) &&
                    (RecreateHelper.legacyStopMethod != null || RecreateHelper.stopMethod != null)
                ) {
                    if (!registerHooks(act, Build.VERSION.SDK_INT)) act.recreate()
                } else act.recreate()
            }
            2 -> POBAdvertisingIdClient.c(target as POBAdvertisingIdClient)
            3 -> {
                val queueExecutor = target as i_2.d_2
                var next: Runnable? = null
                synchronized(queueExecutor.c) {
                    // If d is already set, this call returns without taking anything. Otherwise d
                    // is set to true only when a runnable was polled, so an empty queue leaves it
                    // false.
                    if (queueExecutor.d) return
                    next = queueExecutor.c.pollFirst()
                    queueExecutor.d = next != null
                }
                while (true) {
                    // Each runnable runs outside the lock, so other code can add to the queue
                    // while it runs.
                    val current = next ?: break
                    try {
                        current.run()
                    } catch (e: Throwable) {
                        // Hand the rest of the queue back to the executor before rethrowing.
                        synchronized(queueExecutor.c) {
                            // d is cleared and a is asked to execute b again, so the remaining
                            // queue is picked up. If a rejects that, the exception is swallowed
                            // and the original error is still rethrown.
                            queueExecutor.d = false
                            try { queueExecutor.a.execute(queueExecutor.b) } catch (ignored: RejectedExecutionException) {}
                        }
                        throw e
                    }
                    // Polling and updating d in one locked step means d turns false exactly when
                    // the queue is found empty, and the loop then ends.
                    synchronized(queueExecutor.c) {
                        next = queueExecutor.c.pollFirst()
                        queueExecutor.d = next != null
                    }
                }
            }
            4 -> (target as Toolbar).n()
            5 -> (target as SyncCoordinator.Callback).owner.listener.onChanged()
            else -> {
                val m = target as MediaController
                // The recovery flags are cleared first, whether or not the player is active. A
                // null player is skipped.
                m.recoveryPending = false
                m.recoveryJob = null
                if (m.playerActive) {
                    val message = "HLS recovery: re-preparing player (will seek to ${m.resumePositionMs}ms on STATE_READY)"
                    ApiWrapper.log(message, "\n", "message", "MediaController")
                    m.player?.prepare()
                }
            }
        }
    }

    // Relaunches the activity through its activity thread; false means the caller falls back to recreate().
    private fun registerHooks(act: Activity, sdk: Int): Boolean {
        try {
            // If the token or the activity thread is null, the method returns false before any
            // callback is registered.
            val token = RecreateHelper.tokenField.get(act) ?: return false
            val activityThread = RecreateHelper.mainThreadField.get(act) ?: return false
            val app: Application = act.application
            val cb = RecreateHelper.LifecycleWatcher(act)
            app.registerActivityLifecycleCallbacks(cb)
            val h = RecreateHelper.mainHandler
            // The attach task is posted before the relaunch and the unregister task after it, so
            // they run in that order on the same handler.
            h.post(AttachTokenTask(cb, token))
            try {
                if (sdk == 26 || sdk == 27) {
                    RecreateHelper.relaunchMethod!!.invoke(
                        activityThread, token, null, null, 0, false, null, null, false, false
                    )
                } else {
                    act.recreate()
                }
            } finally {
                // Posting the unregister task in finally removes the lifecycle callbacks even if
                // the relaunch call throws.
                h.post(UnregisterCallbacksTask(app, cb))
            }
            return true
        } catch (ignored: Throwable) {
            // Any failure, including a reflection error, returns false, and run then calls
            // recreate().
            return false
        }
    }
}
