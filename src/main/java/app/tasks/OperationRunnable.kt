/*
 * A Runnable whose kind picks one of five actions, with first as the subject and second as its
 * argument. Kind 0 stores a reading collected at a timestamp. Kind 1 forwards a player event. Kind
 * 2 passes a transition effect to a fragment operation. Kind 3 loads a Uri. Any other kind tracks
 * an EditText. Each branch casts its fields itself, so a mismatched kind throws
 * ClassCastException.
 */
package app.tasks

import common.PlatformInfo

import playback.PlayerEventForwarder

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.M_2

import crash.shield.CrashShield
import events.PlayerEvent
import input.InputViewTracker
import loader.UriLoader
import metrics.Reading
import timing.Timestamp

class OperationRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        val other = second
        val subject = first
        when (kind) {
          0 -> {
            val collector = subject as ReadingCollector
            val reading: Reading? = collector.collect(other as Timestamp)
            // A null reading is skipped, so readings only ever receives non-null values.
            if (reading != null) {
              collector.readings.add(reading)
            }
            return
          }
          1 -> {
            val forwarder = subject as PlayerEventForwarder
            val sdkLevel = PlatformInfo.sdkLevel
            val player: androidx.media3.exoplayer.c_2 = forwarder.listener.`this$0`
            player.t.w(other as PlayerEvent)
            return
          }
          2 -> {
            val operation = subject as M_2.c_2
            val effect = other as androidx.fragment.app.e_2.g_2
            // The log depends on FragmentManager.L(2), but operation.c runs either way.
            if (FragmentManager.L(2)) {
              Log.v("FragmentManager", "Transition for operation $operation has completed")
            }
            operation.c(effect)
            return
          }
          3 -> {
            val request = subject as UriLoader.Request
            // pending is cleared before load, so it is already false while load runs.
            request.pending = false
            request.load(other as Uri)
            return
          }
          else -> {
            val view = subject as View
            val tracker = other as InputViewTracker
            // When CrashShield reports InputViewTracker as crashing, this branch returns without
            // touching the view.
            if (CrashShield.isCrashing(InputViewTracker::class.java)) {
              return
            }
            try {
              // Views that are not EditText are ignored without any error.
              if (view is EditText) {
                tracker.track(view)
              }
            } catch (e: Throwable) {
              // Any throwable, errors included, goes to CrashShield instead of escaping from run.
              CrashShield.handleThrowable(InputViewTracker::class.java, e)
            }
            return
          }
        }
    }
}
