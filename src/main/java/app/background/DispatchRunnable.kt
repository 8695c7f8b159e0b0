/*
 * Runs one of five actions chosen by `type` and casts `instance` and `data` to the types that
 * action needs, so each type value must be built with matching arguments. Any type other than 0 to
 * 3 falls through to the accessibility announcement.
 */
package app.background

import android.os.Handler
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.firebase.messaging.FirebaseMessaging
import java.util.LinkedHashMap

class DispatchRunnable(
  @JvmField val type: Int,
  @JvmField val instance: Any?,
  @JvmField val data: Any?
) : Runnable {
  override fun run() {
    val instance = this.instance
    val data = this.data
    when (type) {
      0 -> {
        val source = data as tasks.ResultSource
        val firebaseMessaging = instance as FirebaseMessaging
        try {
          // Failures become the source's exception, so nothing is thrown out of `run`.
          source.setResult(firebaseMessaging.a())
        } catch (e: Exception) {
          source.setException(e)
        }
        return
      }
      1 -> {
        val debouncer = instance as ui.Debouncer
        val pending: LinkedHashMap<String, ui.Debouncer.Entry> = debouncer.pending
        val key = data as String
        // Keys not in `pending` are ignored.
        val entry = pending[key]
        if (entry != null) {
          debouncer.scheduledKeys.add(key)
          val handler: Handler = debouncer.handler
          // The earlier runnable is removed before the new one is posted. Example: two calls for
          // one key 100 ms apart leave only the second, which runs 250 ms after it.
          handler.removeCallbacks(entry.runnable)
          val delayed = runnables.SwitchRunnable(3, debouncer, key)
          entry.runnable = delayed
          handler.postDelayed(delayed, 250L)
        }
        return
      }
      2 -> {
        val listenersList = instance as List<*>
        val tracker = data as trackers.ChangeTracker
        // `tracker.current` is read again for each listener rather than once before the loop.
        for (listener in listenersList) {
          (listener as changes.ChangeListener).onChange(tracker.current)
        }
        return
      }
      3 -> {
        val task = data as org.chromium.net.impl.j_2.a_2
        val executor = instance as org.chromium.net.impl.i_2
        try {
          task.run_2()
        } catch (e: Throwable) {
          executor.c(errors.NetworkError("System error", e))
        }
        return
      }
      else -> {
        val announcement = data as String
        (instance as BBNativePlayerView).announceForAccessibility(announcement)
        return
      }
    }
  }
}
