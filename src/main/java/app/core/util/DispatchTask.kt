/*
 * Runs one of five small jobs chosen by taskType, casting owner and payload to the types that job
 * needs. The jobs are: starting crash reporting setup, releasing a Wi-Fi lock, registering a crash
 * analytics listener, settling a constraint tracking worker's result, and setting a video player's
 * playback rate through its web view.
 */
package app.core.util

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.crash.settings.CrashSettings
import app.media.WifiLockController
import app.work.tags.WorkerTags
import app.youtube.VideoWebViewHost
import com.google.common.util.concurrent.ListenableFuture
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics
import java.util.concurrent.atomic.AtomicBoolean

class DispatchTask(val taskType: Int, val owner: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                owner as NamedThreadFactory
                owner.initializeInBackground(payload as CrashSettings)
            }

            1 -> {
                owner as WifiLockController.LockHolder
                payload as AtomicBoolean
                // The lock is released only when the flag is set, and the check and the release
                // share owner's monitor, so they happen as one step.
                synchronized(owner) {
                    if (payload.get()) owner.wifiLock?.release()
                }
            }

            2 -> {
                val listener = payload as POBCrashAnalytics
                val context = owner as Context
                POBCrashAnalytics.a(context, listener)
            }

            3 -> {
                val worker = owner as ConstraintTrackingWorker
                val future = payload as ListenableFuture<*>
                // When worker.g is set, the result is completed with ListenableWorker.Result.b_2()
                // and future is ignored; otherwise the result follows future.
                synchronized(worker.f) {
                    if (worker.g) {
                        val tag = WorkerTags.TAG
                        worker.h.set(ListenableWorker.Result.b_2())
                    } else {
                        worker.h.setFuture(future)
                    }
                }
            }

            else -> {
                val webView = owner as VideoWebViewHost
                val rateMultiplier = payload as PlayerConstants.PlaybackRate
                // Unknown rates play at normal speed.
                val command = "javascript:setPlaybackRate(${when (rateMultiplier) {
                    PlayerConstants.PlaybackRate.RATE_0_25 -> 0.25f
                    PlayerConstants.PlaybackRate.RATE_0_5 -> 0.5f
                    PlayerConstants.PlaybackRate.RATE_1 -> 1.0f
                    PlayerConstants.PlaybackRate.RATE_1_5 -> 1.5f
                    PlayerConstants.PlaybackRate.RATE_2 -> 2.0f
                    PlayerConstants.PlaybackRate.UNKNOWN -> 1.0f
                }})"
                webView.loadUrl(command)
            }
        }
    }
}
